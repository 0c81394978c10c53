/*
 * Binds Aboutagreementfragment's webview and back-image fields to views found in the given root
 * view, and unbind() clears them again. The constructor needs both ids in the layout with the
 * right view types. Unbinding twice is an error.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class Aboutagreementfragment_ViewBinding implements Unbinder {
  private Aboutagreementfragment target;

  @UiThread
  public Aboutagreementfragment_ViewBinding(Aboutagreementfragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aboutagreementfragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used up before the fields are cleared.
    this.target = null;

    target.webView = null;
    target.iv_back = null;
  }
}
