/*
 * Binds the four views of TeamNickNameFragment. The constructor looks up each id in the source
 * view and assigns the result to the matching public field. findRequiredViewAsType fails if the id
 * is absent or has the wrong type. unbind nulls those fields, together with the stored target, so
 * the views are released.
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

public class TeamNickNameFragment_ViewBinding implements Unbinder {
  private TeamNickNameFragment target;

  @UiThread
  public TeamNickNameFragment_ViewBinding(TeamNickNameFragment target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mImageRight = Utils.findRequiredViewAsType(source, R.id.mImageRight, "field 'mImageRight'", ImageView.class);
    target.mTextNickname = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNickNameFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageLeft = null;
    target.mImageRight = null;
    target.mTextNickname = null;
  }
}
