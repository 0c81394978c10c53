package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.location.GLocationChangeProvider;
import com.netease.nim.uikit.api.model.main.LocationObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bririvan.com.dingchat.Ui.activity.MapAvtivity;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.fragment.P2PChatFragment;

public class LocationTest extends AppTestCase {

    @Test
    public void aSharedPositionOpensOnTheMap() {
        login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bundle extras = new Bundle();
        extras.putString("account", "xiaohong");
        P2PChatActivity chat = launch(P2PChatActivity.class, new Intent().putExtras(extras));
        P2PChatFragment fragment = chat.findFragment(P2PChatFragment.class);
        fragment.getView().findViewById(R.id.buttonMoreFuntionInText).performClick();
        idle();
        Button send = find((ViewGroup) fragment.getView(), Button.class, "位置");
        RecyclerView list = find((ViewGroup) fragment.getView(), RecyclerView.class, null);
        send.performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        moveTo(22.54, 114.05);
        send.performClick();
        waitFor("location message", () -> list.getAdapter().getItemCount() == 1);

        moveTo(22.541, 114.052);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        MapAvtivity map = follow(chat, MapAvtivity.class);
        map.mMapView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        map.mMapView.layout(0, 0, 1080, 1920); // markers on screen only
        AMap aMap = map.mMapView.getMap();
        LatLng centre = aMap.getCameraPosition().target;
        assertEquals(22.541, centre.latitude, 1e-5);
        assertEquals(114.052, centre.longitude, 1e-5);
        List<Marker> markers = aMap.getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(22.54, markers.get(0).getPosition().latitude, 1e-5);
        assertEquals(114.05, markers.get(0).getPosition().longitude, 1e-5);
    }

    @Test
    public void thePositionReachesTheObserversOnceTheMainScreenIsUp() {
        Context app = RuntimeEnvironment.getApplication();
        List<AMapLocation> seen = new ArrayList<>();
        LocationObserver observer = seen::add;
        login("13800000001", "123456");
        NimUIKit.getLocationObservable().registerLocationChangeListeners(observer, true);
        moveTo(22.54, 114.05);
        assertEquals(1, seen.size());
        assertEquals(114.05, seen.get(0).getLongitude(), 1e-9);
        assertEquals(22.54, GLocationChangeProvider.getInstance(app).getLocation().getLatitude(), 1e-9);
        NimUIKit.getLocationObservable().registerLocationChangeListeners(observer, false);
        moveTo(23.13, 113.26);
        assertEquals(1, seen.size());
        assertEquals(23.13, GLocationChangeProvider.getInstance(app).getLocation().getLatitude(), 1e-9);
    }

    private static void moveTo(double latitude, double longitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(ViewGroup group, Class<V> type, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child) && (text == null || text.equals(((TextView) child).getText().toString()))) return (V) child;
            V found = child instanceof ViewGroup ? find((ViewGroup) child, type, text) : null;
            if (found != null) return found;
        }
        return null;
    }
}
