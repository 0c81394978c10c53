// Stand-in for Fragmentation's SupportActivity: root fragments, lookup, pop and back dispatch on the support FragmentManager.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction().add(containerId, (Fragment) toFragment, tag).addToBackStack(tag).commit();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    // The top visible fragment (its own top child first) gets the back press; unconsumed, it pops, or finishes at the root.
    @Override
    public void onBackPressed() {
        if (dispatchBack(getSupportFragmentManager())) return;
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) pop();
        else finish();
    }

    private static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> added = fm.getFragments();
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden())
                return dispatchBack(f.getChildFragmentManager()) || ((ISupportFragment) f).onBackPressedSupport();
        }
        return false;
    }
}
