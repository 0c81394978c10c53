/*
 * Shows each team member's team nickname, or the account ID when CheckNotNull rejects the
 * nickname. The chad BaseQuickAdapter holds the TeamMember list and calls convert once per row, so
 * this class only fills the name view.
 */
package bririvan.com.dingchat.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.team.model.TeamMember;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Util.CommonUtil;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMember, BaseViewHolder> {

    public TeamMemberAdapter(@LayoutRes int layoutResId,List<TeamMember> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMember item) {
        helper.setText(R.id.mTextName, CommonUtil.CheckNotNull(item.getTeamNick()) ? item.getTeamNick() : item.getAccount());
    }
}
