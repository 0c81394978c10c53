/*
 * Static helpers that hand an image model to Glide for one ImageView. Each request is tied to the
 * given context, and the caller picks the variant: plain, with its own RequestOptions, or
 * circle-cropped.
 */
package bririvan.com.dingchat.Util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The model may be a URL, a file path or a drawable resource id.
 */
public class GlideUtil {

    public static void LoadCircleImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void LoadCircleAvater(Context context, Object model, ImageView imageView, RequestOptions options) {
        RequestOptions circle = RequestOptions.circleCropTransform();
        // A null options falls back to the circle crop alone. Otherwise the crop is applied over
        // the caller's options, so it is layered after their settings.
        Glide.with(context).load(model).apply(options == null ? circle : options.apply(circle)).into(imageView);
    }

    public static void LoadCommonImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void LoadImage(Context context, Object model, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
