/*
 * Lists type names as a grid of strings and marks only the first one as checked.
 */
package bririvan.com.dingchat.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import bririvan.com.dingchat.R;

import java.util.List;

public class TypeGridAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public TypeGridAdapter(@LayoutRes int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.mTextName,item);
        // This is recomputed on each bind, so the row at position 0 is checked and every other row
        // is set unchecked, including on reused views.
        helper.setChecked(R.id.mTextName,helper.getAdapterPosition() == 0);
    }
}
