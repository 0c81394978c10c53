/*
 * Connects ChatgroupmoreFragment's toolbar and swipeMenuRecyclerView fields to the views in an
 * inflated layout, and unbind releases them again. The constructor fails through
 * findRequiredViewAsType when either id is missing or the view has the wrong type.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import bririvan.com.dingchat.R;

public class ChatgroupmoreFragment_ViewBinding implements Unbinder {
  private ChatgroupmoreFragment target;

  @UiThread
  public ChatgroupmoreFragment_ViewBinding(ChatgroupmoreFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.swiperecyclerview, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatgroupmoreFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeMenuRecyclerView = null;
  }
}
