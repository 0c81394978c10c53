/*
 * Connects SearchrecentFragment's annotated fields to the views found by id in the given root
 * view, and sets every field to null again on unbind. It binds no click handlers. The fragment
 * wires its own listeners, so unbind has no listener to remove. Each lookup throws if the id is
 * missing or the view has another type, so a layout mismatch fails as soon as binding runs.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zhy.autolayout.AutoLinearLayout;

import bririvan.com.dingchat.R;

public class SearchrecentFragment_ViewBinding implements Unbinder {
  private SearchrecentFragment target;

  @UiThread
  public SearchrecentFragment_ViewBinding(SearchrecentFragment target, View source) {
    this.target = target;

    target.autoLinearLayout = Utils.findRequiredViewAsType(source, R.id.sear_ll, "field 'autoLinearLayout'", AutoLinearLayout.class);
    // The toolbar is bound from the id R.id.toorbar as it is spelled in the layout ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toorbar, "field 'toolbar'", Toolbar.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_message = Utils.findRequiredViewAsType(source, R.id.tv_user_message, "field 'tv_user_message'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.iv_icon_user = Utils.findRequiredViewAsType(source, R.id.iv_icon_user, "field 'iv_icon_user'", HeadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchrecentFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLinearLayout = null;
    target.toolbar = null;
    target.search_et = null;
    target.tv_user_name = null;
    target.tv_user_message = null;
    target.tv_cancel = null;
    target.iv_icon_user = null;
  }
}
