/*
 * Shows the profile of one user account for the P2P chat flow. viewCreate first takes the first
 * user from the activity-shared AddFriendViewModel search result; if there is none, it asks the
 * view model to search the account passed in the arguments. The search-result observer registered
 * in initData then fills the screen once results arrive. initRelationship writes name, id,
 * signature, location, avatar and a relationship label. The chat button opens P2PChatActivity. The
 * more button opens a popup whose entries call onClick to blacklist, add or delete the first
 * search result. On destroy the shared result is cleared.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.AddFriendViewModel;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

import javax.inject.Inject;

public class DetailFragment extends BaseFramgent implements View.OnClickListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mImageMore)
    public ImageView mBtnMore;
    @BindView(R.id.mTextRelationship)
    public TextView mTextRelationship;
    @BindView(R.id.mImageBackground)
    public ImageView mImageBackground;
    @BindView(R.id.mTextName)
    public TextView mTextName;
    @BindView(R.id.mTextNickname)
    public TextView mTextNickName;
    @BindView(R.id.mTextId)
    public TextView mTextId;
    @BindView(R.id.mTextLocation)
    public TextView mTextLocation;
    @BindView(R.id.mTextPersonalIntroduction)
    public TextView mTextIntroduction;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * Activity-scoped, so its search result list is shared with other fragments; index 0 is
     * treated as the user being shown.
     */
    private AddFriendViewModel viewModel;

    /**
     * Built on the first tap of the more button and reused on later taps.
     */
    public PopupWindow popupWindow;

    /**
     * The bundle must hold the user's id under account; it is read only when no cached search
     * result exists.
     */
    public static DetailFragment newInstance(Bundle bundle) {
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
        // initData must run before the stream below, because both sources use viewModel, which
        // initData assigns.
        initData();
        //先取已有的搜索结果,没有再发起搜索
        Observable.concat(
                Observable.create((ObservableEmitter<NimUserInfo> emitter) -> {
                    // Emits the first cached user only when the list is non-empty. Either way it
                    // completes, which lets concat move on to the second source.
                    if (CommonUtil.CheckListNotNull(viewModel.getSearchResult().getValue()))
                        emitter.onNext(viewModel.getSearchResult().getValue().get(0));
                    emitter.onComplete();
                }),
                Observable.create((ObservableEmitter<NimUserInfo> emitter) -> {
                    // Runs only if nothing came from the cache: takeUntil stops on the first
                    // non-null user, which disposes concat before it subscribes here. It emits
                    // nothing itself, and the result reaches the screen through the observer added
                    // in initData.
                    viewModel.SearchFriend(getArguments().getString("account"));
                    emitter.onComplete();
                })
        ).takeUntil(info -> info!=null)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(info -> {
                    initRelationship(info);
                },e -> {
                    Log.e(getClass().getSimpleName(),"onError");
                },() -> {

                });
    }

    private void initRelationship(NimUserInfo nimUserInfo) {
        mTextName.setText(nimUserInfo.getName());
        mTextIntroduction.setText(nimUserInfo.getSignature());
        mTextNickName.setText(nimUserInfo.getName());
        mTextId.setText(nimUserInfo.getAccount());
        // Blacklist is checked first, so an account that is both blacklisted and a friend is
        // labelled as blacklisted; otherwise friend, else stranger.
        mTextRelationship.setText(viewModel.isInBlack(nimUserInfo.getAccount())?"黑名单":(viewModel.IsFriend(nimUserInfo.getAccount())?"好友":"陌生人"));
        // The user's extension string is shown as the location; when CheckNotNull rejects it, the
        // fixed fallback text is shown.
        mTextLocation.setText(CommonUtil.CheckNotNull(nimUserInfo.getExtension())?nimUserInfo.getExtension():"火星");
        // Falls back to the bundled abcd image when the avatar fails CheckNotNull.
        GlideUtil.LoadCommonImage(mContext,CommonUtil.CheckNotNull(nimUserInfo.getAvatar())?nimUserInfo.getAvatar():R.mipmap.abcd,mImageBackground);
        // Updates the popup label only if the popup already exists, so it follows friend changes
        // that arrive through the observer.
        if(popupWindow!=null){
            ((TextView)popupWindow.getContentView().findViewById(R.id.mTextDeleteAndAdd)).setText(viewModel.IsFriend(nimUserInfo.getAccount())?"删除好友":"添加好友");
        }
    }

    private void initData() {
        viewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(AddFriendViewModel.class);

        // Bound to this fragment's lifecycle. Each entry overwrites the same views, so with
        // several results the last one stays on screen.
        viewModel.getSearchResult().observe(this, (List<NimUserInfo> data)->{
            if (CommonUtil.CheckListNotNull(data)) {
                for (NimUserInfo nimUserInfo : data) {
                    //更新界面信息
                    initRelationship(nimUserInfo);
                }
            }
        });
        // Registers MyObser so the shared search result is cleared when this fragment is
        // destroyed.
        getLifecycle().addObserver(new MyObser());
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.backspace);
        // Taps on the toolbar navigation icon act like the back button.
        RxToolbar.navigationClicks(toolbar).subscribe(n -> {
            onBackPressedSupport();
        });
        hideSoftInput();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.mBtnChat, R.id.mBtnMore})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnChat: {
                Intent intent=new Intent(mContext,P2PChatActivity.class);
                Bundle bundle=new Bundle();
                // Account fallback order: the id currently displayed, then the first search
                // result's account, then an empty string.
                bundle.putString("account",CommonUtil.CheckNotNull(mTextId.getText().toString())?mTextId.getText().toString():
                        (CommonUtil.CheckListNotNull(viewModel.getSearchResult().getValue())?viewModel.getSearchResult().getValue().get(0).getAccount():""));
                intent.putExtras(bundle);
                // CLEAR_TOP with SINGLE_TOP reuses an existing P2PChatActivity in the task and
                // removes the screens above it, so repeated taps don't stack chats.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case R.id.mBtnMore: {
                if (null == popupWindow) {
                    popupWindow = new PopupWindow();
                    popupWindow.setContentView(getLayoutInflater().inflate(R.layout.layout_popuwindow_menu,null));
                    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    if(popupWindow!=null){
                        try{
                            ((TextView)popupWindow.getContentView().findViewById(R.id.mTextDeleteAndAdd)).setText(viewModel.IsFriend(mTextId.getText().toString())?"删除好友":"添加好友");
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                    // Lets a tap outside the popup dismiss it, which triggers the dismiss listener
                    // below.
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
                        @Override
                        public void onDismiss() {
                            // Detaches both entry listeners on dismiss; they are attached again
                            // below every time the more button is tapped.
                            popupWindow.getContentView().findViewById(R.id.mBtnDeleteAndAdd).setOnClickListener(null);
                            popupWindow.getContentView().findViewById(R.id.mBtnBlackList).setOnClickListener(null);
                        }
                    });
                }
                popupWindow.getContentView().findViewById(R.id.mBtnDeleteAndAdd).setOnClickListener(this);
                popupWindow.getContentView().findViewById(R.id.mBtnBlackList).setOnClickListener(this);
                // Shows the popup anchored below the more icon, only if it isn't already showing.
                if(popupWindow!=null&&!popupWindow.isShowing()){
                    popupWindow.showAsDropDown(mBtnMore);
                }
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses the popup first; each action then targets the first search result's account,
        // not the displayed id text.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        switch (v.getId()){
            case R.id.mBtnBlackList:{
                viewModel.AddBlackList(viewModel.getSearchResult().getValue().get(0).getAccount());
                break;
            }
            case R.id.mBtnDeleteAndAdd:{
                // Toggles friendship to match the popup label: a friend is deleted, anyone else is
                // added.
                if(viewModel.IsFriend(viewModel.getSearchResult().getValue().get(0).getAccount())){
                    viewModel.DeleteFriend(viewModel.getSearchResult().getValue().get(0).getAccount());
                }else{
                    viewModel.AddFriend(viewModel.getSearchResult().getValue().get(0).getAccount());
                }
                break;
            }
        }
    }

    /**
     * On ON_DESTROY it posts null to the activity-scoped search result, so the next detail screen
     * finds no cached user and searches again. It then removes itself so it fires only once.
     */
    class MyObser implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestory() {
            viewModel.getSearchResult().postValue(null);
            getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a visible popup so its window does not stay attached after the fragment is
        // destroyed.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
}
