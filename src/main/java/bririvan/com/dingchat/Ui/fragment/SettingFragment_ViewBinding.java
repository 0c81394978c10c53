/*
 * Wires a SettingFragment to its inflated view. The constructor binds the toolbar field and
 * attaches one debouncing click listener to each of the logout, about, black-list and clean
 * buttons, and every listener forwards the tapped View to the fragment's single OnClick. The four
 * button views are kept in fields so unbind can detach their listeners; unbind also clears the
 * toolbar field and refuses a second call.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View viewMBtnLoginOut;

  private View viewMBtnAbout;

  private View viewMBtnBlackList;

  private View viewMBtnClean;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // One local is reused for each button lookup; the matching field keeps each reference after
    // the next lookup overwrites the local.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mBtnLoginOut, "method 'OnClick'");
    viewMBtnLoginOut = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before it re-enables itself
    // after a handled tap, so a quick double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnAbout, "method 'OnClick'");
    viewMBtnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnBlackList, "method 'OnClick'");
    viewMBtnBlackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnClean, "method 'OnClick'");
    viewMBtnClean = view;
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
    SettingFragment target = this.target;
    // target is nulled below, so calling unbind a second time throws here before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Detaching each listener drops the anonymous listener, which holds a reference to the
    // fragment.
    viewMBtnLoginOut.setOnClickListener(null);
    viewMBtnLoginOut = null;
    viewMBtnAbout.setOnClickListener(null);
    viewMBtnAbout = null;
    viewMBtnBlackList.setOnClickListener(null);
    viewMBtnBlackList = null;
    viewMBtnClean.setOnClickListener(null);
    viewMBtnClean = null;
  }
}
