/*
 * Robolectric tests for location features: sending the current position from a P2P chat and
 * opening that message on the map, picking the city of a new position on the profile's location
 * page with a Geocoder shadow, and notifying the UIKit location observers while one unregisters
 * itself. moveTo feeds GPS fixes to the shadow LocationManager and lets the app handle them.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.LocationObservable;
import com.netease.nim.uikit.api.model.main.LocationObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import bririvan.com.dingchat.Ui.activity.MapAvtivity;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.fragment.LocationFragment;
import bririvan.com.dingchat.Ui.fragment.MineFragment;
import bririvan.com.dingchat.Ui.fragment.P2PChatFragment;

public class LocationTest extends AppTestCase {

    @Test
    public void aSharedPositionOpensOnTheMap() {
        login("13800000001", "123456");
        // Camera permission is granted before the chat opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bundle extras = new Bundle();
        extras.putString("account", "xiaohong");
        P2PChatActivity chat = launch(P2PChatActivity.class, new Intent().putExtras(extras));
        P2PChatFragment fragment = chat.findFragment(P2PChatFragment.class);
        fragment.getView().findViewById(R.id.buttonMoreFuntionInText).performClick();
        idle();
        // The location button is found by its label; a null label finds the message list.
        Button send = find(fragment.getView(), Button.class, "位置");
        RecyclerView list = find(fragment.getView(), RecyclerView.class, null);
        send.performClick();
        idle();
        // With no fix yet, tapping the button adds no message.
        assertEquals(0, list.getAdapter().getItemCount());
        moveTo(22.54, 114.05);
        send.performClick();
        waitFor("location message", () -> list.getAdapter().getItemCount() == 1);

        // The device moves slightly after sending; the map is expected to centre on this new
        // position while the marker stays on the sent one.
        moveTo(22.541, 114.052);
        // Binds row 0 by hand so its item view can be clicked.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        MapAvtivity map = follow(chat, MapAvtivity.class);
        laidOut(map.mMapView); // markers on screen only
        AMap aMap = map.mMapView.getMap();
        LatLng centre = aMap.getCameraPosition().target;
        // 1e-5 degrees of tolerance separates the two positions, which differ by 0.001 and 0.002
        // degrees.
        assertEquals(22.541, centre.latitude, 1e-5);
        assertEquals(114.052, centre.longitude, 1e-5);
        List<Marker> markers = aMap.getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(22.54, markers.get(0).getPosition().latitude, 1e-5);
        assertEquals(114.05, markers.get(0).getPosition().longitude, 1e-5);
    }

    @Test
    @Config(shadows = NanjingGeocoder.class)
    public void theProfileLocationPageOffersTheCityOfTheNewPosition() throws Exception {
        MineFragment mine = ProfileTest.openMine();
        LocationFragment location = ProfileTest.open(mine, R.id.mBtnLocation, LocationFragment.class);
        moveTo(32.06, 118.80);
        location.getView().findViewById(R.id.mBtnLocation).performClick();
        idle();
        // The city picker is found by its tag; tapping the city entry must write it into the
        // profile's location text.
        View picker = location.getFragmentManager().findFragmentByTag("CityPicker").getView();
        find(picker, TextView.class, "南京").performClick();
        waitFor("city", () -> mine.mTextLocation.getText().toString().equals("南京"));
    }

    /** A geocoder that places every position in Nanjing. */
    @Implements(Geocoder.class)
    public static class NanjingGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("南京");
            return Collections.singletonList(address);
        }
    }

    private static void moveTo(double latitude, double longitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        // The fix gets the current wall-clock time in addition to elapsed realtime.
        l.setTime(System.currentTimeMillis());
        // The looper is advanced 2 s before the elapsed-realtime stamp is read, so successive
        // fixes carry stamps at least 2 s apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        idle();
    }

    @Test
    public void aLocationObserverMayUnregisterItselfWhenCalled() {
        // The first observer unregisters itself from inside its own callback while the second
        // records each call.
        LocationObservable places = NimUIKit.getLocationObservable();
        List<AMapLocation> seen = new ArrayList<>();
        places.registerLocationChangeListeners(new LocationObserver() {
            @Override
            public void LocationChange(AMapLocation location) {
                places.registerLocationChangeListeners(this, false);
            }
        }, true);
        places.registerLocationChangeListeners(seen::add, true);
        places.notifyLocationChange(null);
        idle();
        // One recorded call shows the second observer was still notified after the first removed
        // itself during notification.
        assertEquals(1, seen.size());
    }
}
