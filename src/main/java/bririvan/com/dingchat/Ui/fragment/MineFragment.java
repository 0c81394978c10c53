/*
 * Shows the user's profile and opens a separate editing page for each field. viewCreate gets a
 * MineViewModel scoped to the host activity, asks it to load the user info and observes its
 * LiveData. Each non-null value fills all eleven text and image views. onResume registers the view
 * model's info listener and onPause unregisters it, always as a pair. Each button click posts a
 * StartBrotherEvent on the default EventBus carrying the target fragment and Minefragment. Because
 * the view model is activity-scoped, edit pages such as NickNameFragment read and update the same
 * instance.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.Event.StartBrotherEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFramgent {
    @BindView(R.id.mTextName)
    public TextView mTextName;
    @BindView(R.id.mTextId)
    public TextView mTextId;
    @BindView(R.id.mTextPersonalIntroduction)
    public TextView mTextPersonalIntroduction;
    @BindView(R.id.mImageSex)
    public ImageView mImageSex;
    @BindView(R.id.mIncludeImageSex)
    public ImageView mIncludeSex;
    @BindView(R.id.mTextNickname)
    public TextView mTextNickName;
    @BindView(R.id.mImageAvater)
    public ImageView mImageAvater;
    @BindView(R.id.mImageHead)
    public ImageView mImageHead;
    @BindView(R.id.mTextPhone)
    public TextView mTextPhone;
    @BindView(R.id.mTextSignature)
    public TextView mTextSignature;
    @BindView(R.id.mTextLocation)
    public TextView mTextLocation;
    /**
     * MineFragment_MembersInjector sets this through FragmentInject. It must be non-null before
     * initData builds the view model provider.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private MineViewModel mineViewModel;
    /**
     * Passed as the second argument of every StartBrotherEvent posted from OnClick; what it means
     * is up to the event's receiver.
     */
    public final int Minefragment = 3;
    public boolean IsUpdate=false;
    /**
     * The arguments bundle is empty but attached anyway, so the fragment always has one.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        // Scoping to the activity rather than to this fragment means the editing fragments opened
        // from here get this same MineViewModel. Their updates therefore land in the instance this
        // screen observes.
        mineViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(MineViewModel.class);
        mineViewModel.getUserInfo();
        // The observer is bound to this fragment's lifecycle, so values reach the views only while
        // the fragment is at least started. Null values leave every view unchanged.
        mineViewModel.getInfo().observe(this, (userinfo) -> {
            if (userinfo != null) {
                mTextName.setText(userinfo.getName());
                mTextPersonalIntroduction.setText(userinfo.getSignature());
                mTextId.setText("聊聊号:    "+userinfo.getAccount());
                mTextSignature.setText(userinfo.getSignature());
                mTextPhone.setText(userinfo.getMobile());
                // A gender value of 1 selects R.mipmap.boy. Null or any other value, such as 2,
                // selects R.mipmap.girl. The next line repeats the same choice for the second sex
                // icon.
                mImageSex.setImageResource(userinfo.getGenderEnum().getValue()!= null&&userinfo.getGenderEnum().getValue()==1?R.mipmap.boy:R.mipmap.girl);
                mIncludeSex.setImageResource(userinfo.getGenderEnum().getValue()!= null&&userinfo.getGenderEnum().getValue()==1?R.mipmap.boy:R.mipmap.girl);
                mTextNickName.setText(userinfo.getName());
                mTextLocation.setText(userinfo.getExtension());
                // Both avatar views get the same source: the user's avatar when
                // CommonUtil.CheckNotNull accepts it, otherwise the bundled app_logo.
                if (CommonUtil.CheckNotNull(userinfo.getAvatar())) {
                    GlideUtil.LoadCircleImage(mContext, userinfo.getAvatar(), mImageAvater);
                    GlideUtil.LoadCircleImage(mContext, userinfo.getAvatar(), mImageHead);
                } else {
                    GlideUtil.LoadCircleImage(mContext, R.mipmap.app_logo, mImageAvater);
                    GlideUtil.LoadCircleImage(mContext, R.mipmap.app_logo, mImageHead);
                }
            }
        });
    }

    @OnClick({R.id.mBtnLocation, R.id.mBtnStatus,  R.id.mBtnSignature, R.id.mBtnSelectPhoto, R.id.mBtnNickName, R.id.mBtnPhone, R.id.mBtnSelectSex, R.id.mBtnSetting})
    public void OnClick(View view) {
        // Reset to false on every click, before the switch picks a page.
        IsUpdate=false;
        switch (view.getId()) {
            case R.id.mBtnLocation:
                EventBus.getDefault().post(new StartBrotherEvent(LocationFragment.newInstance(), Minefragment));
                break;
            case R.id.mBtnNickName:
                EventBus.getDefault().post(new StartBrotherEvent(NickNameFragment.newInstance(), Minefragment));
                break;
            case R.id.mBtnPhone:
                EventBus.getDefault().post(new StartBrotherEvent(PhoneFragment.newInstance(), Minefragment));
                break;
            case R.id.mBtnSelectSex:
                EventBus.getDefault().post(new StartBrotherEvent(ChooseSexFragment.newInstance(), Minefragment));
                break;
            case R.id.mBtnSetting:
                EventBus.getDefault().post(new StartBrotherEvent(SettingFragment.newInstance(), Minefragment));
                break;
            case R.id.mBtnSignature:
                // The signature page receives the shown signature under the "signature" key,
                // trimmed of surrounding whitespace; for example, "  hi " is passed as "hi".
                Bundle bundle=new Bundle();
                bundle.putString("signature",mTextSignature.getText().toString().trim());
                EventBus.getDefault().post(new StartBrotherEvent(SignatureFragment.newInstance(bundle), Minefragment));
                break;
            case R.id.mBtnStatus:
                EventBus.getDefault().post(new StartBrotherEvent(StatusFragment.newInstance(), Minefragment));
                break;
            case R.id.mBtnSelectPhoto:
                EventBus.getDefault().post(new StartBrotherEvent(SelectAvaterFragment.newInstance(), Minefragment));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here only once the host activity has moved past INITIALIZED. mActivity
        // must already be set when onAttach runs, because it is cast to FragmentActivity.
        if (((FragmentActivity) mActivity).getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            FragmentInject();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // This depends on initData having assigned mineViewModel during viewCreate. It pairs with
        // the unregister in onPause, so the listener is active only while this fragment is
        // resumed.
        mineViewModel.RegisterInfoListener();
    }
    @Override
    public void onPause() {
        super.onPause();
        mineViewModel.UnRegisterInfoListener();
    }
}
