/*
 * Shows a fixed about screen. The base fragment inflates fragment_about, and ButterKnife binds the
 * title and the left image. viewCreate then fills the title from the aboutUs string and makes the
 * back image visible. The left button goes back through onBackPressedSupport.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;

public class AboutFragment extends BaseFramgent {

    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;


    public AboutFragment(){}

    /**
     * The arguments are an empty Bundle, so the screen reads no input from them.
     */
    public static AboutFragment newInstance(){
        Bundle bundle = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
    }

    private void initView(){
        // This must run after binding, because mTextTitle and mImageLeft are dereferenced here.
        mTextTitle.setText(mContext.getResources().getText(R.string.aboutUs));
        mImageLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.mBtnLeft})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.mBtnLeft:{
                onBackPressedSupport();
                break;
            }
            default:
                break;

        }
    }



}
