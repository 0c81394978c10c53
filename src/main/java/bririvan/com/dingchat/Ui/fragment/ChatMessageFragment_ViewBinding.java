/*
 * Looks up four views in a ChatMessageFragment layout, stores them in the fragment's fields, and
 * sends clicks on the left button to the fragment's OnClick method. The constructor does all the
 * wiring. unbind undoes it by clearing the fields and the listener, and it can succeed only once
 * because it nulls target first.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class ChatMessageFragment_ViewBinding implements Unbinder {
  private ChatMessageFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View mBtnLeftView;

  @UiThread
  public ChatMessageFragment_ViewBinding(final ChatMessageFragment target, View source) {
    this.target = target;

    View view;
    target.mImageRight = Utils.findRequiredViewAsType(source, R.id.mImageRight, "field 'mImageRight'", ImageView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mEditMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'mEditMessage'", EditText.class);
    // findRequiredView throws if the layout lacks mBtnLeft, so a missing button fails at bind time
    // rather than on first click.
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    mBtnLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so OnClick runs once per burst of taps.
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
    ChatMessageFragment target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageRight = null;
    target.mImageLeft = null;
    target.mTextTitle = null;
    target.mEditMessage = null;

    mBtnLeftView.setOnClickListener(null);
    mBtnLeftView = null;
  }
}
