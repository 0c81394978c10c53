/*
 * Pages a ViewPager through an array of drawable resource ids. A fresh center-cropped ImageView is
 * built when the pager asks for a page and removed when it discards one.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 引导页适配器: one full-screen image per page.
 */
public class Slide_adapter extends PagerAdapter {
    private final Context context;
    /**
     * Drawable resource ids, one per page; the array's length is the page count.
     */
    private final int[] images;

    public Slide_adapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's own view as its key, so identity comparison matches
        // each key to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }
}
