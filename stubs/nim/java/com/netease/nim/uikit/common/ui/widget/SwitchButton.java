// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

/** A toggle; the listener hears the user's toggles, not setCheck. */
public class SwitchButton extends Switch {
    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }

    private OnChangedListener listener;
    private boolean silent;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((b, checked) -> {
            if (!silent && listener != null) listener.OnChanged(this, checked);
        });
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public void setCheck(boolean check) {
        silent = true;
        setChecked(check);
        silent = false;
    }
}
