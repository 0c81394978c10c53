/*
 * Binds NickNameFragment's toolbar and nickname EditText to their layout ids and clears both on
 * unbind. There are no click bindings, because the fragment handles its toolbar through RxToolbar.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class NickNameFragment_ViewBinding implements Unbinder {
  private NickNameFragment target;

  @UiThread
  public NickNameFragment_ViewBinding(NickNameFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not the requested type, throws with the quoted field name in
    // the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextNickname = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickname'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NickNameFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextNickname = null;
  }
}
