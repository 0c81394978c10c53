/*
 * Shows the settings screen: a toolbar with a back arrow and four buttons whose taps all reach
 * OnClick, which tells them apart by view id. Three of the buttons push another fragment through
 * start: memory cleanup, about, or black list. The logout button signs out of the NIM SDK and then
 * its UI kit, blanks the stored account and token, opens LoginActivity and finishes the hosting
 * activity.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Util.SPUtils;

/**
 * 设置 Fragment
 */
public class SettingFragment extends BaseFramgent
{

    public static SettingFragment newInstance()
    {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_setting;
    }


    @BindView(R.id.toolbar)
    public Toolbar mToolbar;


    @Override
    protected void viewCreate(Bundle savedInstanceState)
    {
        initView();
    }

    private void initView()
    {
        mToolbar.setTitle("设置");
        mToolbar.setNavigationIcon(R.mipmap.backspace);
        // Each tap on the navigation icon pops this fragment through onBackPressedSupport.
        RxToolbar.navigationClicks(mToolbar)
                 .subscribe(o -> onBackPressedSupport());
    }

    @OnClick({R.id.mBtnLoginOut,
              R.id.mBtnAbout,
              R.id.mBtnBlackList,
              R.id.mBtnClean})
    public void OnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.mBtnClean:
                start(CleanMemoryFragment.newInstance());
                break;
            case R.id.mBtnAbout:
                start(AboutFragment.newInstance());
                break;
            case R.id.mBtnBlackList:
                start(BlackListFragment.newInstance());
                break;
            // Logout runs in this order: the SDK session first, then the UI kit, then the saved
            // account and token are overwritten with empty strings rather than removed.
            case R.id.mBtnLoginOut:
                //退出登陆
                NIMClient.getService(AuthService.class)
                         .logout();
                NimUIKit.logout();
                SPUtils.getInstance()
                       .put("account", "");
                SPUtils.getInstance()
                       .put("token", "");
                startActivity(new Intent(mContext, LoginActivity.class));
                // Finishing the hosting activity after starting LoginActivity leaves the settings
                // screen off the back stack once the user is on the login screen.
                mActivity.finish();
                break;
        }
    }

    @Override
    protected void FragmentInject()
    {

    }

}
