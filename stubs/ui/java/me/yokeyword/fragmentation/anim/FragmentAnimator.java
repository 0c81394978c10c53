// Stand-in for Fragmentation's FragmentAnimator: the anim res ids (0 = none) a started fragment's transaction uses.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    public int enter, exit, popEnter, popExit;

    public FragmentAnimator setPopExit(int popExit) {
        this.popExit = popExit;
        return this;
    }
}
