/*
 * Connects RegistersetFragment's annotated view fields to the views in its inflated layout, and
 * disconnects them again. The constructor finds each id in source and casts it to the field's
 * type, failing with an error naming the field if a view is missing or mistyped. unbind may run
 * once; it clears the target and nulls every field.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class RegistersetFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this marks the binding as cleared.
   */
  private RegistersetFragment target;

  @UiThread
  public RegistersetFragment_ViewBinding(RegistersetFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_registerset, "field 'toolbar'", Toolbar.class);
    // btn_next is bound as a TextView, so the view with this id only needs to be a TextView or a
    // subclass of it.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.checkbox_man = Utils.findRequiredViewAsType(source, R.id.checkbox_man, "field 'checkbox_man'", CheckBox.class);
    target.checkbox_woman = Utils.findRequiredViewAsType(source, R.id.checkbox_woman, "field 'checkbox_woman'", CheckBox.class);
    target.tv_select_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistersetFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's listeners would see null fields if they ran after this point.
    target.toolbar = null;
    target.btn_next = null;
    target.et_name = null;
    target.checkbox_man = null;
    target.checkbox_woman = null;
    target.tv_select_date = null;
    target.tv_year = null;
    target.tv_month = null;
    target.tv_date = null;
  }
}
