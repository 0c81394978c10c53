/*
 * Extends the ChatMessageFragment binding with the right-hand button. The parent constructor binds
 * the inherited views first, then mBtnRigth is looked up. unbind clears that field before handing
 * over to the parent's unbind.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class TeamChatMessageFragment_ViewBinding extends ChatMessageFragment_ViewBinding {
  private TeamChatMessageFragment target;

  @UiThread
  public TeamChatMessageFragment_ViewBinding(TeamChatMessageFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mBtnRigth = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRigth'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamChatMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws here, before super.unbind runs again.
    this.target = null;

    target.mBtnRigth = null;

    super.unbind();
  }
}
