// Stand-in for CityPicker's LocateState: the outcome passed to CityPicker.locateComplete.
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int SUCCESS = 1;
}
