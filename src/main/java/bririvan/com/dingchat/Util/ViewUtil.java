/*
 * Configures a RecyclerView's layout manager from a column count.
 */
package bririvan.com.dingchat.Util;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class ViewUtil {

    /**
     * spanCount 1 makes a vertical list with dividers, more makes a grid of that many columns.
     */
    public static void initRecyclerViewStyle(Context context, RecyclerView recyclerView, int spanCount) {
        // Any spanCount of 1 or less, including zero or negative values, takes the list branch.
        // Each call of that branch adds one more divider decoration to the view.
        if (spanCount > 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }
}
