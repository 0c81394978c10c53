package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;

import javax.inject.Inject;

/**
 * Edits the announcement of the team held in the shared ChatViewModel's team search result.
 */
public class AnnounceFragment extends BaseFramgent {


    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mEditAnnounce)
    public EditText mEditAnnounce;


    private ChatViewModel mViewModel;
    public AnnounceFragment() {
    }

    public static  AnnounceFragment newInstance(){
        Bundle bundle = new Bundle();
        AnnounceFragment fragment = new AnnounceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_announce;
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
        initData();

    }

    private void initData() {
        // Activity-scoped, so it sees the team list already loaded by another fragment of the same
        // activity.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(ChatViewModel.class);

        // Requires getSearchTeam to hold a non-empty list already; the first element is taken as
        // the team being edited.
        mEditAnnounce.setText(mViewModel.getSearchTeam().getValue().get(0).getAnnouncement());

    }

    private void initView(){
        mTextTitle.setText("设置群公告");
        mImageLeft.setVisibility(View.VISIBLE);
        mImageLeft.setImageResource(R.mipmap.backspace);
    }

    @OnClick({R.id.mBtnLeft,R.id.mBtnSave})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.mBtnLeft:{
                onBackPressedSupport();
                break;
            }
            case R.id.mBtnSave:{
                // Saves the full edited text as the Announcement field of that first team.
                // AutoDispose ends the request when the fragment's lifecycle ends.
                mViewModel.UpdateTeamInfo(mViewModel.getSearchTeam().getValue().get(0).getId(),
                        TeamFieldEnum.Announcement,mEditAnnounce.getText().toString())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                        .subscribe(o -> {

                        },e->{
                            // No dialog is shown once the fragment has reached DESTROYED.
                            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                                new SweetAlertDialog(mContext,SweetAlertDialog.ERROR_TYPE)
                                        .show();
                            }
                        },() ->{

                            // The same lifecycle check applies before the success dialog.
                            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                                new SweetAlertDialog(mContext,SweetAlertDialog.SUCCESS_TYPE)
                                        .show();
                            }
                        });
                break;
            }
            default:break;
        }
    }


}
