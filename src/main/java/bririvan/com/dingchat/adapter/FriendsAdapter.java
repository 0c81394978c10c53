/*
 * Fills friend rows from NimUserInfo records with a gender icon, a signature, a name, a location
 * taken from the extension field and a round avatar. The chad BaseQuickAdapter manages the list
 * and the holders and calls convert for each row.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;

import java.util.List;

public class FriendsAdapter extends BaseQuickAdapter<NimUserInfo, BaseViewHolder> {
    private Context context;

    public FriendsAdapter(Context context, @LayoutRes int layoutResId, List<NimUserInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NimUserInfo item) {
        // Hides the group-count view, since a friend row shows no member count.
        helper.setGone(R.id.mTextGroupNum,false);
        // A gender value of 1 selects the boy icon. Any other value, including an unset gender,
        // selects the girl icon.
        helper.setImageResource(R.id.mImageSex,item.getGenderEnum().getValue() == 1 ? R.mipmap.boy :R.mipmap.girl);
        helper.<ImageView>getView(R.id.mImageSex).setColorFilter(mContext.getResources().getColor(R.color.colorPrimary));
        helper.<ImageView>getView(R.id.mImageThumb).setColorFilter(mContext.getResources().getColor(R.color.colorPrimary));
        helper.setText(R.id.mTextPersonalIntroduction,item.getSignature());
        helper.setText(R.id.mTextName,item.getName());
        // When CheckNotNull rejects the extension, the fixed text 火星 is shown instead.
        helper.setText(R.id.mTextLocation,CommonUtil.CheckNotNull(item.getExtension()) ? item.getExtension() : "火星");

        // circleCrop crops the avatar round, and error sets the picture shown if the load fails.
        RequestOptions options = new RequestOptions().circleCrop();
        options.error(R.mipmap.avater_demo);
        // If CheckNotNull rejects the avatar, the bundled default resource is passed to GlideUtil
        // in place of the URL.
        GlideUtil.LoadImage(context,CommonUtil.CheckNotNull(item.getAvatar()) ? item.getAvatar() : R.mipmap.avater_demo,helper.<ImageView>getView(R.id.mImageAvater),options);

    }
}
