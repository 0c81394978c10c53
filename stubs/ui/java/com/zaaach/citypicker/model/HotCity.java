// Stand-in for CityPicker's HotCity: a hot city offered in the picker.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
