// Stand-in for the NetEase IM UIKit (not available here): the device position from Android's location service.
package com.netease.nim.uikit.api.model.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.List;
import java.util.Locale;

/** Keeps the latest position as an AMapLocation and hands each new one to NimUIKit.getLocationObservable(). */
public class GLocationChangeProvider implements LocationListener {
    private static GLocationChangeProvider instance;
    private final Context context;
    private AMapLocation location;

    private GLocationChangeProvider(Context context) {
        this.context = context;
        restartService();
    }

    public static synchronized GLocationChangeProvider getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new GLocationChangeProvider(app);
        return instance;
    }

    /** Listens again to every enabled location provider and takes the newest last known position. */
    public void restartService() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            lm.removeUpdates(this);
            Location best = null;
            for (String p : lm.getProviders(true)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(p)) continue;
                lm.requestLocationUpdates(p, 2000, 0, this, Looper.getMainLooper());
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            if (best != null && (location == null || best.getTime() > location.getTime())) onLocationChanged(best);
        } catch (SecurityException e) {
            // no location permission: the position stays unknown
        }
    }

    /** null until the device reported a position. */
    public AMapLocation getLocation() {
        return location;
    }

    @Override
    public void onLocationChanged(Location l) {
        AMapLocation a = new AMapLocation(l);
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address d = found.get(0);
                a.setCountry(d.getCountryName());
                a.setProvince(d.getAdminArea());
                a.setCity(d.getLocality());
                a.setAddress(d.getMaxAddressLineIndex() >= 0 ? d.getAddressLine(0) : null);
            }
        } catch (Exception e) {
            // no geocoder answer: the position has coordinates only
        }
        location = a;
        if (NimUIKit.getLocationObservable() != null) NimUIKit.getLocationObservable().notifyLocationChange(a);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
