/*
 * Looks up ChatDetailFragment's six annotated views under a root view by resource id and stores
 * them in the fragment's public fields. unbind nulls all six and drops the reference to the
 * fragment. No click listeners are registered here; the fragment wires its buttons itself through
 * RxView.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;

import bririvan.com.dingchat.R;

public class ChatDetailFragment_ViewBinding implements Unbinder {
  private ChatDetailFragment target;

  @UiThread
  public ChatDetailFragment_ViewBinding(ChatDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not of the given
    // class. A layout that lacks any of these ids therefore fails here, rather than later with a
    // null field.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mImageAvater = Utils.findRequiredViewAsType(source, R.id.mImageAvater, "field 'mImageAvater'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.mTextName, "field 'mTextName'", TextView.class);
    target.mTextPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.mTextPersonalIntroduction, "field 'mTextPersonalIntroduction'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailFragment target = this.target;
    // target was nulled by the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageLeft = null;
    target.mImageAvater = null;
    target.mTextName = null;
    target.mTextPersonalIntroduction = null;
    target.mSwitch = null;
  }
}
