/*
 * Shows a 2D map centred on the device's current position and puts a pin on a destination passed
 * in the launching intent. initCreate runs initView, initMap and then initData. initMap must take
 * the AMap from the bound MapView before any camera or marker call, and it passes the saved state
 * on to the MapView. The lifecycle overrides pass save, pause, resume and destroy on to the
 * MapView so that it follows the activity.
 */
package bririvan.com.dingchat.Ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nim.uikit.api.model.location.GLocationChangeProvider;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseActivity;

/**
 * 展示地图
 */
public class MapAvtivity extends BaseActivity{

    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;

    /**
     * Map controller taken from mMapView in initMap. createNavigationMarker and the camera move
     * depend on it being set there first.
     */
    private AMap aMap = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        initView();
        initMap(savedInstanceState);
        initData();
    }

    private void initView(){
        // Clears the title and shows the back arrow. A click on the left button behaves like the
        // back key.
        mTextTitle.setText("");
        findViewById(R.id.mImageLeft).setVisibility(View.VISIBLE);
        RxView.clicks(findViewById(R.id.mBtnLeft)).subscribe(v->onBackPressed());
    }

    private void initData(){

    }

    private void initMap(Bundle savedInstanceState){
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mMapView.onCreate(savedInstanceState);
        // The camera starts on the location last held by GLocationChangeProvider. It uses zoom
        // level 15, and the two zeros give no tilt and no bearing.
        AMapLocation nowLocation = GLocationChangeProvider.getInstance(mContext).getLocation();
        LatLng mNowLocation = new LatLng(nowLocation.getLatitude(),nowLocation.getLongitude());
        CameraUpdate mCameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(mNowLocation, 15,0,0));
        aMap.moveCamera(mCameraUpdate);
        // The destination comes from the string extras "latitude" and "longitude", parsed with
        // Double.valueOf, so "30.5" becomes 30.5. A non-numeric string throws
        // NumberFormatException. The "address" extra becomes the pin's title.
        createNavigationMarker(new LatLng(Double.valueOf(getIntent().getExtras().getString("latitude"))
                ,Double.valueOf(getIntent().getExtras().getString("longitude"))),getIntent().getExtras().getString("address"));
    }

    /**
     * Adds one marker with the default options, then sets its position and title. It opens the
     * info window so the title shows without a tap.
     */
    private void createNavigationMarker(LatLng latLng, String title) {
        Marker mDestinationMarker = aMap.addMarker(defaultMarkerOptions());
        mDestinationMarker.setPosition(latLng);
        mDestinationMarker.setTitle(title);
        mDestinationMarker.showInfoWindow();
    }

    private MarkerOptions defaultMarkerOptions() {
        MarkerOptions mMarkerOption = new MarkerOptions();
        // An anchor of 0.5, 0.5 centres the pin image on the coordinate instead of using its
        // bottom edge.
        mMarkerOption.anchor(0.5f, 0.5f);
        mMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.pin));
        return mMarkerOption;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The MapView is torn down before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
