/*
 * Lets the user pick a gender with two radio buttons and saves it when leaving through the
 * toolbar's back arrow. init reads the current gender from a MineViewModel scoped to the activity
 * and checks the matching button. A click on either button sets IsSave. The navigation handler
 * writes the gender through UpdateInfo only when IsSave is true, then goes back.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ChooseSexFragment extends BaseFramgent {
    @BindView(R.id.mRadioBoy)
    public AppCompatRadioButton mRadioBoy;
    @BindView(R.id.mRadioGril)
    public AppCompatRadioButton mRadioGirl;
    @BindView(R.id.toolbar)
    public Toolbar mTitle;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private MineViewModel mViewModel;
    /**
     * Becomes true on any radio click, even a click on the button that is already checked, and is
     * never reset here.
     */
    public boolean IsSave=false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_sex;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle bundle) {
        init();
    }
    public static ChooseSexFragment newInstance(){
        Bundle args=new Bundle();
        ChooseSexFragment fragment=new ChooseSexFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void init(){
        mTitle.setTitle("性别");
        mTitle.setNavigationIcon(R.mipmap.backspace);
        // Scoping to the activity gives one MineViewModel instance per activity, shared with any
        // other caller that scopes it to the same activity.
        mViewModel  = ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(MineViewModel.class);
        // A gender value of 1 checks the boy button; every other value, including 2, checks the
        // girl button.
        if(mViewModel.getInfo().getValue().getGenderEnum().getValue()==1){
            mRadioBoy.setChecked(true);
        }else{
            mRadioGirl.setChecked(true);
        }
        RxToolbar.navigationClicks(mTitle).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Map<UserInfoFieldEnum,Object> fields=new HashMap<>();
                // The gender is written back as 1 for boy and 2 otherwise, matching the read in
                // init.
                fields.put(UserInfoFieldEnum.GENDER,mRadioBoy.isChecked()?1:2);
                if(IsSave) {
                    mViewModel.UpdateInfo(fields);
                }
                // Going back happens whether or not anything was saved.
                onBackPressedSupport();
            }
        });
    }
    @OnClick({R.id.mRadioBoy, R.id.mRadioGril})
    public void OnClick(View view) {
        IsSave=true;
    }
}
