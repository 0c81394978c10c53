/*
 * Connects AddFriendFragment to its layout. The toolbar, list and search field are found by id and
 * stored in the fragment's fields. The search button forwards clicks to OnClick through a
 * debouncing listener. unbind clears those fields and the listener, and throws if it is called
 * again.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class AddFriendFragment_ViewBinding implements Unbinder {
  private AddFriendFragment target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View view2131296603;

  @UiThread
  public AddFriendFragment_ViewBinding(final AddFriendFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitle'", Toolbar.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.mTextSearch, "field 'mTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mBtnSearch, "method 'OnClick'");
    view2131296603 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecycle = null;
    target.mTextSearch = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
