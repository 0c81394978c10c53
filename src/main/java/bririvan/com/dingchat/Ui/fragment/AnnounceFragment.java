/*
 * Lets the user edit and save a team announcement. initView sets the header. initData gets
 * ChatViewModel and fills the editor with the cached team's current announcement. The save button
 * sends the edited text through UpdateTeamInfo. The outcome shows an error or success dialog,
 * unless the fragment is destroyed by then.
 */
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

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;

import javax.inject.Inject;

/**
 * Edits the announcement of the team whose id the arguments carry as "team_id".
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


    /**
     * Assigned in initData and used only by the save handler.
     */
    private ChatViewModel mViewModel;
    public AnnounceFragment() {
    }

    /**
     * The bundle must carry a "team_id" string. It is read once to fill the editor and again on
     * every save.
     */
    public static  AnnounceFragment newInstance(Bundle bundle){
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
        // Activity-scoped, so it is the view model of the other fragments of the same activity.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(ChatViewModel.class);

        // The team comes from the local team cache, which, unlike the shared search result, is
        // there as soon as the screen is (re)created.
        mEditAnnounce.setText(NimUIKit.getTeamProvider().getTeamById(getArguments().getString("team_id")).getAnnouncement());

    }

    private void initView(){
        mTextTitle.setText("设置群公告");
        // The back image is made visible and given its icon in code.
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
                // Saves the full edited text as the Announcement field of that team.
                // AutoDispose ends the request when the fragment's lifecycle ends.
                mViewModel.UpdateTeamInfo(getArguments().getString("team_id"),
                        TeamFieldEnum.Announcement,mEditAnnounce.getText().toString())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                        .subscribe(o -> {

                        },e->{
                            // The emitted item is ignored, and only the error or completion drives
                            // the UI. A dialog needs a context that can still show a window, so no
                            // dialog is shown after the lifecycle reaches DESTROYED.
                            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                                new SweetAlertDialog(mContext,SweetAlertDialog.ERROR_TYPE)
                                        .show();
                            }
                        },() ->{

                            // Completion means the update went through. The success dialog has no
                            // text, and the screen stays open.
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
