// Stand-in for Fragmentation's DefaultVerticalAnimator: fades the started fragment in and out.
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {
    public DefaultVerticalAnimator() {
        enter = android.R.anim.fade_in;
        popExit = android.R.anim.fade_out;
    }
}
