/*
 * Finds the refresh layout, the room list and the people frame in a ChatgroupFragment layout and
 * assigns them to the fragment's fields. It also sends clicks on five views to the single
 * target.OnClick, which tells them apart by view id. The constructor sets everything up. unbind
 * nulls the three fields, then removes each of the five listeners, and throws if called a second
 * time.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;

import bririvan.com.dingchat.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ChatgroupFragment_ViewBinding implements Unbinder {
  private ChatgroupFragment target;

  /**
   * Each of these five view fields exists only so that unbind can clear the listener on the exact
   * view it was set on.
   */
  private View flChatPeopleView;

  private View lySearchView;

  private View flMoreView;

  private View chatFirstView;

  private View chatLastView;

  @UiThread
  public ChatgroupFragment_ViewBinding(final ChatgroupFragment target, View source) {
    this.target = target;

    View view;
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.ry_chatroom = Utils.findRequiredViewAsType(source, R.id.ry_chatroom, "field 'ry_chatroom'", SwipeMenuRecyclerView.class);
    // fl_chat_people is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.fl_chat_people, "field 'fl_chat_people' and method 'OnClick'");
    // castView throws if the view is not an AutoFrameLayout, so a layout mismatch fails at bind
    // time.
    target.fl_chat_people = Utils.castView(view, R.id.fl_chat_people, "field 'fl_chat_people'", AutoFrameLayout.class);
    flChatPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The remaining four views are click-only and are not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.ly_search, "method 'OnClick'");
    lySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_more, "method 'OnClick'");
    flMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_first, "method 'OnClick'");
    chatFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_last, "method 'OnClick'");
    chatLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatgroupFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.ry_chatroom = null;
    target.fl_chat_people = null;

    // Removing the listeners drops each anonymous listener's reference to the fragment.
    flChatPeopleView.setOnClickListener(null);
    flChatPeopleView = null;
    lySearchView.setOnClickListener(null);
    lySearchView = null;
    flMoreView.setOnClickListener(null);
    flMoreView = null;
    chatFirstView.setOnClickListener(null);
    chatFirstView = null;
    chatLastView.setOnClickListener(null);
    chatLastView = null;
  }
}
