// Stand-in for Fragmentation's ISupportFragment: what the navigation of SupportActivity/SupportFragment takes.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean onBackPressedSupport();
}
