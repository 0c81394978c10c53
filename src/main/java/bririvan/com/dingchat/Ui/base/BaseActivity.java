package bririvan.com.dingchat.Ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Views are set and bound before initCreate, so subclasses can use their bound views there.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initCreate(Bundle savedInstanceState);
}
