/*
 * Fills MapAvtivity's two view fields from a view tree and clears them again on unbind. The
 * one-argument constructor looks the views up in the activity's decor view. unbind works only once
 * per binding.
 */
package bririvan.com.dingchat.Ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

import bririvan.com.dingchat.R;

public class MapAvtivity_ViewBinding implements Unbinder {
  private MapAvtivity target;

  @UiThread
  public MapAvtivity_ViewBinding(MapAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapAvtivity_ViewBinding(MapAvtivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapAvtivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTextTitle = null;
  }
}
