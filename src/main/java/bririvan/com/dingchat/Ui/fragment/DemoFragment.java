/*
 * Fragment that shows the fragment_null layout and does no view setup, data loading or injection;
 * newInstance attaches an empty argument bundle.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.os.Bundle;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;

public class DemoFragment  extends BaseFramgent {
    public static DemoFragment newInstance() {
        Bundle args = new Bundle();
        DemoFragment fragment = new DemoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_null;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void FragmentInject() {

    }
}
