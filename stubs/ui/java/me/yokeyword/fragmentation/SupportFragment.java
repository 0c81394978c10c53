// Stand-in for Fragmentation's SupportFragment: start/pop in the fragment's container and tabs of child fragments.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected SupportActivity _mActivity;
    private FragmentAnimator fragmentAnimator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    // Adds the fragment over this one in the same container (this one hidden) with a back-stack entry.
    public void start(ISupportFragment toFragment) {
        // Only SupportFragment instances can be started here, since any other ISupportFragment
        // fails this cast; the library's start takes any ISupportFragment.
        SupportFragment to = (SupportFragment) toFragment;
        FragmentAnimator a = to.getFragmentAnimator();
        String tag = to.getClass().getName();
        getFragmentManager().beginTransaction().setCustomAnimations(a.enter, a.exit, a.popEnter, a.popExit)
                .add(getId(), to, tag).hide(this).addToBackStack(tag).commit();
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    protected void hideSoftInput() {
        ((InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(_mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The default is no animation (every id 0), while the library's default is its vertical
     * animator.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) fragmentAnimator = onCreateFragmentAnimator();
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    // Adds all fragments to the child container and shows only the one at showPosition.
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commit();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) ft.hide((Fragment) hideFragment);
        ft.commit();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
