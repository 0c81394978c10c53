/*
 * Fills team rows with a name, a member count, an introduction, extension text and a round icon.
 * This happens in convert, which the chad BaseQuickAdapter calls for each Team.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.team.model.Team;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;

import java.util.List;

public class TeamsAdapter extends BaseQuickAdapter<Team, BaseViewHolder> {

    public Context context;

    public TeamsAdapter(Context context, @LayoutRes int layoutResId,List<Team> list) {
        super(layoutResId,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Team item) {
        // Hides the gender icon, which team rows do not use.
        helper.setGone(R.id.mImageSex,false);
        helper.<ImageView>getView(R.id.mImageThumb).setColorFilter(mContext.getResources().getColor(R.color.colorPrimary));

        helper.setText(R.id.mTextName, item.getName());
        // The count gets the suffix 人, so a team of 12 shows "12人".
        helper.setText(R.id.mTextGroupNum, item.getMemberCount() + "人");
        helper.setText(R.id.mTextPersonalIntroduction, item.getIntroduce());
        helper.setText(R.id.mTextLocation, CommonUtil.CheckNotNull(item.getExtension()) ? item.getExtension() : "");

        // If CheckNotNull rejects the icon URL, the bundled default image is loaded round instead.
        GlideUtil.LoadCircleImage(context, CommonUtil.CheckNotNull(item.getIcon()) ? item.getIcon() : R.mipmap.avater_demo, helper.<ImageView>getView(R.id.mImageAvater));
    }
}
