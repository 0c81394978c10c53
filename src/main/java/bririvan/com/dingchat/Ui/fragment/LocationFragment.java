/*
 * Shows the user's stored location label and lets them pick a new city, saving the choice as the
 * extension field of their user info through the activity-scoped MineViewModel. On view creation
 * it sets up the title and back arrow, subscribes the nickname text to the view model's info,
 * registers a location listener with NimUIKit and seeds locatedCity from the last location held by
 * GLocationChangeProvider. The listener keeps locatedCity current, and the city picker opened from
 * the location button shows it as the located city. The listener is removed again in onDestroy.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.location.GLocationChangeProvider;
import com.netease.nim.uikit.api.model.main.LocationObserver;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocationFragment extends BaseFramgent {
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mTextNickname)
    public TextView mTextNickname;
    /**
     * Last known city, set by initData and then replaced by each location callback; it stays null
     * if neither has produced a location, and it is what the picker shows and reports as located.
     */
    LocatedCity locatedCity;
    /**
     * Registered in viewCreate and removed in onDestroy; each update builds a new LocatedCity from
     * the location's city, province and city code.
     */
    LocationObserver observer=( location)->{
        locatedCity = new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode());
    };
    public static LocationFragment newInstance() {
        Bundle args = new Bundle();
        LocationFragment fragment = new LocationFragment();
        // The arguments bundle is empty; nothing in the fragment reads from it.
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }
    /**
     * Filled by Dagger during FragmentInject, and it must be set before initView builds the view
     * model.
     */
    @Inject ViewModelProvider.Factory mViewModelFactory;
    MineViewModel mViewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // initView must run first so mViewModel exists before the picker's onPick can call
        // UpdateInfo; initData then seeds locatedCity in case no location callback ever arrives.
        initView();
        registerLocation(true);
        initData();
    }

    private void initData() {
        try {
            AMapLocation location = GLocationChangeProvider.getInstance(mContext).getLocation();
            locatedCity = new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode());
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void initView() {
        // Scoped to the host activity, so other fragments of the same activity that ask for
        // MineViewModel get the same instance.
        mViewModel= ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(MineViewModel.class);
        mTextTitle.setText("位置");
        mImageLeft.setVisibility(View.VISIBLE);
        mViewModel.getInfo().observe(this,(data)->{
            // Shows the extension text when CommonUtil.CheckNotNull accepts it, otherwise a fixed
            // fallback label.
            mTextNickname.setText(CommonUtil.CheckNotNull(data.getExtension())?data.getExtension():"火星");
        });
    }
    @OnClick({R.id.mBtnLeft, R.id.mBtnLocation})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnLeft:
                onBackPressedSupport();
                break;
            case R.id.mBtnLocation:
                popuPickCity();
                break;
        }
    }

    private void popuPickCity() {
        // Fixed list of five hot cities, each with name, province and city code, rebuilt every
        // time the picker opens.
        final List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        CityPicker.getInstance()
                .setFragmentManager(getFragmentManager())
                .enableAnimation(true)
                .setHotCities(hotCities)
                .setLocatedCity(locatedCity)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // A picked city's name is written to the EXTEND user field; a null pick
                        // saves nothing.
                        if (data != null){
                            Map<UserInfoFieldEnum,Object> map=new HashMap<>();
                            map.put(UserInfoFieldEnum.EXTEND,data.getName());
                            mViewModel.UpdateInfo(map);
                        }

                    }

                    @Override
                    public void onLocate() {

                        // The picker's relocate request is answered after a fixed 2-second delay,
                        // on the main thread, with whatever locatedCity holds at that moment,
                        // always as SUCCESS.
                        Completable.complete()
                                .delay(2, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> CityPicker.getInstance().locateComplete(locatedCity, LocateState.SUCCESS));

                    }
                }).show();
    }

    private void registerLocation(boolean register){
        // The flag chooses registration (true) or removal (false) of the same observer instance.
        NimUIKit.getLocationObservable().registerLocationChangeListeners(observer,register);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer so NimUIKit stops calling back into this fragment once it is
        // destroyed.
        registerLocation(false);
    }
}
