// Stand-in for CityPicker (com.zaaach.citypicker): a dialog of the located city and the hot cities to pick one from.
package com.zaaach.citypicker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    private static final CityPicker INSTANCE = new CityPicker();
    private FragmentManager fragmentManager;
    private boolean animation;
    private List<HotCity> hotCities;
    private LocatedCity located;
    private boolean locating;
    private OnPickListener listener;
    private Picker picker;

    public static CityPicker getInstance() {
        return INSTANCE;
    }

    public CityPicker setFragmentManager(FragmentManager fm) {
        fragmentManager = fm;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        hotCities = data;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        located = location;
        locating = false;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Each show() builds a new dialog listing only the located city and the hot cities, while
        // the library's picker also lists every city, with search and an index bar.
        new Picker().show(fragmentManager, "CityPicker");
    }

    public void locateComplete(LocatedCity location, int state) {
        located = state == LocateState.SUCCESS ? location : null;
        locating = false;
        showLocated();
    }

    private void locate() {
        locating = true;
        showLocated();
        listener.onLocate();
    }

    private void pick(int position, City city) {
        picker.dismiss();
        listener.onPick(position, city);
    }

    private void showLocated() {
        if (picker != null && picker.locatedView != null)
            picker.locatedView.setText(located != null ? located.getName() : locating ? "定位中…" : "定位失败，点击重试");
    }

    // Rows: the located city (position 0; tap to pick it, or to locate again when unknown), then the hot cities (1..n).
    public static class Picker extends DialogFragment {
        private TextView locatedView;

        public Picker() {
            setStyle(STYLE_NO_TITLE, 0);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            CityPicker p = INSTANCE;
            p.picker = this;
            Context context = getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(row(context, "当前定位"));
            locatedView = row(context, "");
            locatedView.setOnClickListener(v -> {
                if (p.located != null) p.pick(0, p.located);
                else p.locate();
            });
            root.addView(locatedView);
            root.addView(row(context, "热门城市"));
            // Hot cities must be set before show(): a null list throws here, while the library
            // falls back to its own default hot-city list.
            for (int i = 0; i < p.hotCities.size(); i++) {
                HotCity city = p.hotCities.get(i);
                int position = i + 1;
                TextView view = row(context, city.getName());
                view.setOnClickListener(v -> p.pick(position, city));
                root.addView(view);
            }
            if (p.located == null) p.locate();
            else p.showLocated();
            return root;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (!INSTANCE.animation) getDialog().getWindow().setWindowAnimations(0);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (INSTANCE.picker == this) INSTANCE.picker = null;
        }

        private static TextView row(Context context, String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setPadding(40, 30, 40, 30);
            return view;
        }
    }
}
