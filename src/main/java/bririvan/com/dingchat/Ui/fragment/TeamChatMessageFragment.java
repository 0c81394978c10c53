/*
 * Turns the shared chat screen into a group chat. It shows a team icon on the right and opens
 * TeamInfoFragment with the same arguments when mBtnRigth is tapped. It asks the ViewModel for the
 * team whose id is in the arguments, and titles the screen with that team's name and member count
 * when the result arrives. The "team_id" argument must be present.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Util.CommonUtil;

/**
 * 群聊天 Fragment
 */
public class TeamChatMessageFragment extends ChatMessageFragment
{

    public static TeamChatMessageFragment newInstance(Bundle bundle)
    {
        TeamChatMessageFragment fragment = new TeamChatMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.mBtnRight)
    public ImageView mBtnRigth;

    @Override
    public void initView()
    {
        super.initView();
        mImageRight.setVisibility(View.VISIBLE);
        mImageRight.setImageResource(R.mipmap.team);
        RxView.clicks(mBtnRigth)
              .compose(RxthrottleFirst.applyThrottleFirst())
              .subscribe(o -> start(TeamInfoFragment.newInstance(getArguments())));
        mViewModel.SearchTeamFirstCache(getArguments().getString("team_id"));
        mViewModel.getSearchTeam()
                  .observe(this, teams -> {
                      // The title is set only when the list is non-empty and its first team's id
                      // equals team_id, so a result for another team leaves the title unchanged;
                      // R.string.team_name is formatted with the name, then the member count.
                      if (CommonUtil.CheckListNotNull(teams) && teams.get(0)
                                                                     .getId()
                                                                     .equals(getArguments().getString("team_id")))
                          mTextTitle.setText(String.format(mContext.getResources()
                                                                   .getString(R.string.team_name),
                                                           teams.get(0)
                                                                .getName(),
                                                           teams.get(0)
                                                                .getMemberCount()));
                  });
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Fills the inherited mViewModelFactory through TeamChatMessageFragment_MembersInjector
        // when the fragment attaches, after the parent's onAttach has run.
        AndroidSupportInjection.inject(this);
    }

}
