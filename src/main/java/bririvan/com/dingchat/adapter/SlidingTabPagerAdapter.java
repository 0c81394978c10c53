/*
 * Backs a ViewPager with TabFragment pages and forwards pager and tab-strip events to them.
 * Subclasses fill the fragments array and supply the count and titles, while getItem only returns
 * what is stored. lastPostion records the page last selected or scrolled to. Each new position
 * makes its own page current and tells the page at the old position that it was left.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.netease.nim.uikit.common.fragment.TabFragment;

import bririvan.com.dingchat.widget.PagerSlidingTabStrip;

public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter implements TabFragment.State,
        PagerSlidingTabStrip.OnTabClickListener, PagerSlidingTabStrip.OnTabDoubleTapListener {
    private int lastPostion = 0;
    protected final Context context;
    /**
     * Slots stay null until a subclass assigns them. The array length, taken from cacheCount,
     * bounds every lookup.
     */
    protected final TabFragment[] fragments;


    private final ViewPager pager;

    public SlidingTabPagerAdapter(FragmentManager fm, int cacheCount, Context context, ViewPager pager) {
        super(fm);
        fragments = new TabFragment[cacheCount];
        this.context = context;
        this.pager = pager;
        this.lastPostion = 0;
    }

    @Override
    public abstract int getCount();

    public abstract int getCacheCount();

    @Override
    public abstract CharSequence getPageTitle(int position);

    @Override
    public TabFragment getItem(int position) {
        return fragments[position];
    }

    /**
     * Compares by identity: it returns true only when the fragment is the one stored at the
     * pager's current item.
     */
    @Override
    public boolean isCurrent(TabFragment fragment) {
        int pagerPosition = pager.getCurrentItem();

        for (int i = 0; i < fragments.length; i++) {
            if (fragment == fragments[i] && i == pagerPosition) {
                return true;
            }
        }

        return false;
    }

    /**
     * Moving from page 0 to page 2 calls fragments[2].onCurrent and then fragments[0].onLeave, and
     * lastPostion becomes 2. A position with no fragment returns early, leaving lastPostion as it
     * was.
     */
    public void onPageSelected(int position) {
        TabFragment fragment = getFragmentByPosition(position);
        if (fragment == null) {
            return;
        }

        fragment.onCurrent();
        onLeave(position);
    }

    /**
     * The old position must be read from the field before the field is overwritten with the new
     * one, which arrives in the parameter of the same name.
     */
    private void onLeave(int lastPostion) {
        TabFragment primaryFragment = getFragmentByPosition(this.lastPostion);
        this.lastPostion = lastPostion;
        if (primaryFragment == null) {
            return;
        }
        primaryFragment.onLeave();
    }


    public void onPageScrolled(int position) {
        TabFragment fragment = getFragmentByPosition(position);
        if (fragment == null) {
            return;
        }

        fragment.onCurrentScrolled();
        onLeave(position);

    }

    /**
     * Out-of-range positions give null; for example, position 3 with three slots gives null.
     */
    private TabFragment getFragmentByPosition(int position) {
        if (position < 0 || position >= fragments.length) {
            return null;
        }

        return fragments[position];
    }

    @Override
    public void onCurrentTabClicked(int position) {
        TabFragment fragment = getFragmentByPosition(position);
        if (fragment == null) {
            return;
        }

        fragment.onCurrentTabClicked();
    }

    @Override
    public void onCurrentTabDoubleTap(int position) {
        TabFragment fragment = getFragmentByPosition(position);
        if (fragment == null) {
            return;
        }

        fragment.onCurrentTabDoubleTap();
    }
}
