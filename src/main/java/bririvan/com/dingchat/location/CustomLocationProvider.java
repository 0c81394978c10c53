/*
 * Plugs location support into the NIM UI kit. requestLocation restarts the location service and
 * reports the current fix, and openMap launches the map activity with the chosen point.
 */
package bririvan.com.dingchat.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.api.model.location.GLocationChangeProvider;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import bririvan.com.dingchat.Ui.activity.MapAvtivity;

public class CustomLocationProvider implements LocationProvider {


    @Override
    public void requestLocation(Context context, Callback callback) {

        GLocationChangeProvider.getInstance(context).restartService();
        AMapLocation aMapLocation = GLocationChangeProvider.getInstance(context).getLocation();
        // When getLocation returns null, the callback is not invoked at all, so the caller
        // receives neither a success nor any failure signal.
        if (aMapLocation != null)
            callback.onSuccess(aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getAddress());
    }


    @Override
    public void openMap(Context context, double longitude, double latitude, String addrStr) {
        Intent intent = new Intent(context, MapAvtivity.class);
        Bundle bundle = new Bundle();
        // Coordinates go into the extras as strings, for example 116.4 becomes "116.4", so the map
        // activity has to parse the "longitude" and "latitude" extras back to numbers.
        bundle.putString("longitude", "" + longitude);
        bundle.putString("latitude", "" + latitude);
        bundle.putString("address", addrStr);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
