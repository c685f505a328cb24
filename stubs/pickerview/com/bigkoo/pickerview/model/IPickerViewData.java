// Stand-in for Android-PickerView's IPickerViewData (the library cannot be had): items that
// OptionsPickerView shows by their getPickerViewText().
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
