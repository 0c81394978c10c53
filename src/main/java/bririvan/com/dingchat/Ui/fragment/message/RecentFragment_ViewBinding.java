/*
 * ButterKnife binding for RecentFragment. The constructor looks up R.id.search_fl in the given
 * root view and assigns it to the fragment's search_fl field. unbind clears that field and the
 * stored target, and it can run only once.
 */
package bririvan.com.dingchat.Ui.fragment.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoFrameLayout;

import bririvan.com.dingchat.R;

public class RecentFragment_ViewBinding implements Unbinder {
  private RecentFragment target;

  @UiThread
  public RecentFragment_ViewBinding(RecentFragment target, View source) {
    this.target = target;

    // The lookup is required: it fails with an exception if the view is missing or has the wrong
    // type.
    target.search_fl = Utils.findRequiredViewAsType(source, R.id.search_fl, "field 'search_fl'", AutoFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_fl = null;
  }
}
