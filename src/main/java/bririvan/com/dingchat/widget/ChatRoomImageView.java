/*
 * Image view that loads an avatar URL into itself, circle-cropped through Glide.
 */
package bririvan.com.dingchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import bririvan.com.dingchat.R;

/**
 * Round avatar of a chat room member.
 */
public class ChatRoomImageView extends ImageView {

    public ChatRoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAvatarByUrl(String url) {
        // The default avatar shows while the image loads and stays if the load fails.
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_avater).error(R.mipmap.default_avater))
                .into(this);
    }
}
