/*
 * Binds one contact row in a selection list. inflate builds the row, caching its child views and
 * original background, then refresh draws each position. refresh sets the checkbox state from the
 * adapter and fills name, signature, gender icon, location and avatar from user info cached by
 * NimUIKit, with fallbacks when that info is missing.
 */
package bririvan.com.dingchat.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;

public class ContactsSelectHolder extends AbsContactViewHolder<ContactItem> {

    private Drawable defaultBackground;

    private ImageView select;

    public ImageView mImageAvater;

    public ImageView mImageSex;

    public ImageView mImageThumb;

    public TextView mTextPersonalIntroduction;

    public TextView mTextName;

    public TextView mTextLocation;

    private final boolean multi;

    /**
     * The default is single-select; ContactsMultiSelectHolder calls the other constructor with
     * true.
     */
    public ContactsSelectHolder() {
        this(false);
    }

    ContactsSelectHolder(boolean multi) {
        this.multi = multi;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
        // Disabled wins over selected: a disabled row shows the grey checked box even if it is
        // also selected. Only a ContactSelectAdapter can report selection, so with any other
        // adapter chose stays false.
        boolean disable = !adapter.isEnabled(position);
        boolean chose =
                adapter instanceof ContactSelectAdapter && ((ContactSelectAdapter) adapter).isSelected(position);
        if (disable) {
            //disable
            select.setBackgroundResource(R.drawable.nim_contact_checkbox_checked_grey);
            getView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else if (chose) {
            // Both enabled branches restore the background captured in inflate. The disabled
            // branch replaced it with transparent, and a view once drawn disabled would otherwise
            // keep that.
            setBackground(getView(), defaultBackground);
            select.setBackgroundResource(R.drawable.nim_contact_checkbox_checked_green);
        } else {
            setBackground(getView(), defaultBackground);
            select.setBackgroundResource(R.drawable.nim_contact_checkbox_unchecked);
        }
        select.setVisibility(View.VISIBLE);
        // null while the contact's info is not cached yet: the row then shows the account ID and
        // the same placeholders as a contact without that info.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(item.getContact().getContactId());
        mImageThumb.setColorFilter(mImageThumb.getContext().getResources().getColor(R.color.colorPrimary));
        // Gender value 1 picks the boy icon; any other value, or no cached info, picks the girl
        // icon.
        mImageSex.setImageResource(userInfo != null && (userInfo.getGenderEnum().getValue())==1?(R.mipmap.boy):(R.mipmap.girl));
        mTextPersonalIntroduction.setText(userInfo != null ? userInfo.getSignature() : null);
        this.mTextName.setText(userInfo != null ? userInfo.getName() : item.getContact().getContactId());
        // If there is no info or the extension fails CheckNotNull, the fixed fallback text is
        // shown.
        mTextLocation.setText(userInfo != null && CommonUtil.CheckNotNull(userInfo.getExtension())?userInfo.getExtension():"火星");
        RequestOptions requestOptions = new RequestOptions().circleCrop();
        // circleCrop rounds the avatar. The error image means a failed URL load ends on the same
        // placeholder used when no avatar is set.
        requestOptions.error(R.mipmap.avater_demo);
        GlideUtil.LoadImage(context,userInfo != null && CommonUtil.CheckNotNull(userInfo.getAvatar())?userInfo.getAvatar():R.mipmap.avater_demo,mImageAvater,requestOptions);
    }

    @Override

    public View inflate(LayoutInflater inflate) {
        // This must run before refresh, which dereferences every view cached here.
        // defaultBackground is read from the freshly inflated layout so refresh can restore it.
        View v =  inflate.inflate(R.layout.item_contact_select, null);
        defaultBackground = v.getBackground();
        select = v.findViewById(R.id.imgSelect);
        mImageSex = v.findViewById(R.id.mImageSex);
        mImageThumb = v.findViewById(R.id.mImageThumb);
        mTextPersonalIntroduction = v.findViewById(R.id.mTextPersonalIntroduction);
        mTextName = v.findViewById(R.id.mTextName);
        mTextLocation = v.findViewById(R.id.mTextLocation);
        mImageAvater = v.findViewById(R.id.mImageAvater);
        return v;
    }

    @SuppressWarnings("deprecation")
    private void setBackground(View v, Drawable background) {
        // View.setBackground exists from API 16 (Jelly Bean); older devices fall back to the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackground(background);
        } else {
            v.setBackgroundDrawable(background);
        }
    }
}
