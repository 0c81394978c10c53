/*
 * Connects ChooseSexFragment's toolbar and both radio buttons to an inflated layout and routes
 * clicks on either button to the fragment's OnClick. Each button view is kept in its own field so
 * that unbind can detach its listener after the fragment's fields are nulled.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class ChooseSexFragment_ViewBinding implements Unbinder {
  private ChooseSexFragment target;

  private View mRadioBoyView;

  private View mRadioGirlView;

  @UiThread
  public ChooseSexFragment_ViewBinding(final ChooseSexFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitle'", Toolbar.class);
    View view;
    // The lookup throws if the id is missing, and the cast below throws if the view is not an
    // AppCompatRadioButton.
    view = Utils.findRequiredView(source, R.id.mRadioBoy, "field 'mRadioBoy' and method 'OnClick'");
    target.mRadioBoy = Utils.castView(view, R.id.mRadioBoy, "field 'mRadioBoy'", AppCompatRadioButton.class);
    mRadioBoyView = view;
    // Wrapped in ButterKnife's debouncing listener, so a burst of rapid clicks reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioGril, "field 'mRadioGirl' and method 'OnClick'");
    target.mRadioGirl = Utils.castView(view, R.id.mRadioGril, "field 'mRadioGirl'", AppCompatRadioButton.class);
    mRadioGirlView = view;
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
    ChooseSexFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRadioBoy = null;
    target.mRadioGirl = null;

    // Removing the listeners stops the buttons from calling back into the fragment after
    // unbinding.
    mRadioBoyView.setOnClickListener(null);
    mRadioBoyView = null;
    mRadioGirlView.setOnClickListener(null);
    mRadioGirlView = null;
  }
}
