/*
 * Attaches an InviteMemberFragment's title text and left image fields to the views found by id in
 * source. unbind clears both fields, and the cleared target makes a second unbind throw.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class InviteMemberFragment_ViewBinding implements Unbinder {
  private InviteMemberFragment target;

  @UiThread
  public InviteMemberFragment_ViewBinding(InviteMemberFragment target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields marks the binding as spent, so a repeated unbind
    // hits the check above instead of clearing again.
    this.target = null;

    target.mTextTitle = null;
    target.mImageLeft = null;
  }
}
