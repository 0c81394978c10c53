// Stand-in for Fragmentation's DefaultHorizontalAnimator: slides the started fragment in and out sideways.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        enter = android.R.anim.slide_in_left;
        popExit = android.R.anim.slide_out_right;
    }
}
