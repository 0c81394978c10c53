/*
 * Binds TeamInfoFragment to a view tree: the constructor looks up each required id under source,
 * assigns the six view fields and routes all six buttons to the single OnClick method, which
 * dispatches on the view id. Butter Knife's required lookups throw when an id is missing or of the
 * wrong type, so the layout must contain every id used here. unbind reverses the binding by
 * nulling the fields and clearing the listeners, and works once only.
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

import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

import bririvan.com.dingchat.R;

public class TeamInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TeamInfoFragment target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View mBtnLeftView;

  private View mBtnExitView;

  private View mBtnSecrectView;

  private View mBtnNickNameView;

  private View mBtnAnnounceView;

  private View mBtnTeamNameView;

  @UiThread
  public TeamInfoFragment_ViewBinding(final TeamInfoFragment target, View source) {
    this.target = target;

    // One local variable is reused for each button lookup before being stored in its own field.
    View view;
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.mTextTeamName, "field 'mTextTeamName'", TextView.class);
    // The field mTextAnnounce is bound to the id mTextAnnounce1, not to an id of its own name.
    target.mTextAnnounce = Utils.findRequiredViewAsType(source, R.id.mTextAnnounce1, "field 'mTextAnnounce'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.team_member_grid_view, "field 'gridView'", TeamInfoGridView.class);
    target.mTextTeamNickname = Utils.findRequiredViewAsType(source, R.id.mTextTeamNickname, "field 'mTextTeamNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    mBtnLeftView = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeat clicks before calling
    // doClick, which forwards to the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnExit, "method 'OnClick'");
    mBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSecrect, "method 'OnClick'");
    mBtnSecrectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnNickName, "method 'OnClick'");
    mBtnNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnAnnounce, "method 'OnClick'");
    mBtnAnnounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnTeamName, "method 'OnClick'");
    mBtnTeamNameView = view;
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
    TeamInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageLeft = null;
    target.mTextTitle = null;
    target.mTextTeamName = null;
    target.mTextAnnounce = null;
    target.gridView = null;
    target.mTextTeamNickname = null;

    // Clearing each listener stops the buttons from keeping the fragment reachable after unbind;
    // each view field is then dropped.
    mBtnLeftView.setOnClickListener(null);
    mBtnLeftView = null;
    mBtnExitView.setOnClickListener(null);
    mBtnExitView = null;
    mBtnSecrectView.setOnClickListener(null);
    mBtnSecrectView = null;
    mBtnNickNameView.setOnClickListener(null);
    mBtnNickNameView = null;
    mBtnAnnounceView.setOnClickListener(null);
    mBtnAnnounceView = null;
    mBtnTeamNameView.setOnClickListener(null);
    mBtnTeamNameView = null;
  }
}
