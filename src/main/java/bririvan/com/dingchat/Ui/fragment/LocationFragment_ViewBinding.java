/*
 * ButterKnife binding for LocationFragment: the constructor finds the three views by id and wires
 * the back and location buttons to OnClick, and unbind undoes all of it.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  private View mBtnLeftView;

  private View mBtnLocationView;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type, naming the field in the message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mTextNickname = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    mBtnLeftView = view;
    // Debounced so a rapid repeat tap is dropped instead of being handled twice; both buttons
    // forward to the same OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnLocation, "method 'OnClick'");
    mBtnLocationView = view;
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
    LocationFragment target = this.target;
    // Clearing target first makes a second unbind throw; the fields are nulled and listeners
    // removed so the views stop referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageLeft = null;
    target.mTextNickname = null;

    mBtnLeftView.setOnClickListener(null);
    mBtnLeftView = null;
    mBtnLocationView.setOnClickListener(null);
    mBtnLocationView = null;
  }
}
