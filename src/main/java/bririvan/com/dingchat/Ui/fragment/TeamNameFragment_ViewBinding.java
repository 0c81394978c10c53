/*
 * ButterKnife binder for TeamNameFragment. The constructor looks up its four required views by id
 * and assigns them to the fragment's fields. No click listeners are bound here, because the
 * fragment handles its back button through RxView. unbind clears the fields once and throws on a
 * second call.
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

public class TeamNameFragment_ViewBinding implements Unbinder {
  private TeamNameFragment target;

  @UiThread
  public TeamNameFragment_ViewBinding(TeamNameFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or has the wrong view type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mImageRight = Utils.findRequiredViewAsType(source, R.id.mImageRight, "field 'mImageRight'", ImageView.class);
    target.mTextNickname = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNameFragment target = this.target;
    // The target is nulled after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageLeft = null;
    target.mImageRight = null;
    target.mTextNickname = null;
  }
}
