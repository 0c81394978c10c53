// Stand-in for FlycoDialog's ActionSheetDialog: a bottom dialog listing the items; a tap reports its position.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ActionSheetDialog extends Dialog {
    private final TextView title;
    private OnOperItemClickL onOperItemClickL;

    // animateView (a layout the caller inflates) is not used: the sheet builds its own views.
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title text is fixed in this stub, while the library's sheet lets the caller set it
        // through title(String).
        title = row(context, "提示");
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) onOperItemClickL.onOperItemClick(parent, view, position, id);
        });
        TextView cancel = row(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(title);
        root.addView(list);
        root.addView(cancel);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        return view;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        title.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        onOperItemClickL = listener;
    }

    public interface OnOperItemClickL {
        void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
