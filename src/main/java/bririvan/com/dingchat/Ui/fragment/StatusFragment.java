/*
 * Shows a status screen whose custom title bar reads 状态 and shows the left back image. Taps on the
 * left button go to OnClick, which pops this fragment through onBackPressedSupport.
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

public class StatusFragment extends BaseFramgent
{

    public static StatusFragment newInstance()
    {
        Bundle args = new Bundle();
        StatusFragment fragment = new StatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_status;
    }

    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;

    @Override
    protected void viewCreate(Bundle savedInstanceState)
    {
        initView();
    }

    private void initView()
    {
        mTextTitle.setText("状态");
        mImageLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is injected into this fragment, so FragmentInject does no work.
     */
    @Override
    protected void FragmentInject()
    {

    }

    @OnClick(R.id.mBtnLeft)
    public void OnClick(View view)
    {
        // Only mBtnLeft is bound to this handler; any other id matches no case and is ignored.
        switch (view.getId())
        {
            case R.id.mBtnLeft:
                onBackPressedSupport();
                break;
        }
    }
}
