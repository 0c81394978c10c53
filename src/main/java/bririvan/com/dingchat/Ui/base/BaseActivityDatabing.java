/*
 * Gives activities a fixed startup order: the context field is set first, then the subclass sets
 * its layout, then it runs its own setup with the saved state.
 */
package bririvan.com.dingchat.Ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivityDatabing  extends SupportActivity{
    protected Context mContext;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // setLayout runs before initCreate, so initCreate can look up views in the layout that was
        // just set.
        setLayout();
        initCreate(savedInstanceState);
    }
    protected abstract void setLayout();

    protected abstract void initCreate(Bundle savedInstanceState);

}
