/*
 * Binds Chat_people_fragment's back-image and list fields to views found in a given root view, and
 * unbind() sets them back to null. Both views must exist with the expected types, or the
 * constructor throws. After one unbind the binding is spent, and any further unbind throws.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import bririvan.com.dingchat.R;

public class Chat_people_fragment_ViewBinding implements Unbinder {
  private Chat_people_fragment target;

  @UiThread
  public Chat_people_fragment_ViewBinding(Chat_people_fragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The view with id chat_recyclerview must be a SwipeMenuRecyclerView or a subclass of it, not
    // just any RecyclerView.
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recyclerview, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Chat_people_fragment target = this.target;
    // Guards against a second call: target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's hold on the views.
    target.iv_back = null;
    target.swipeMenuRecyclerView = null;
  }
}
