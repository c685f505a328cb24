// Stand-in for Android-PickerView's OptionsPickerView (the library cannot be had), written from
// the app's calls: a bottom dialog with one to three linked wheels that hands the chosen indexes
// to OnOptionsSelectListener on submit.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.titleText = builder.titleText;
        this.contentTextSize = builder.contentTextSize;
        this.textColorCenter = builder.textColorCenter;
        if (builder.titleBgColor != null) {
            this.titleBgColor = builder.titleBgColor;
        }
        if (builder.titleColor != null) {
            this.titleColor = builder.titleColor;
        }
        if (builder.submitColor != null) {
            this.submitColor = builder.submitColor;
        }
        if (builder.cancelColor != null) {
            this.cancelColor = builder.cancelColor;
        }
        this.outSideCancelable = builder.outSideCancelable;
    }

    /**
     * One wheel.
     */
    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * Three linked wheels: options2Items.get(i) belongs to item i of the first wheel and
     * options3Items.get(i).get(j) to item j of the second.
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    View createContentView() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel();
        row.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        setWheelValues(wheel1, texts(options1Items), false);
        if (options2Items != null) {
            wheel2 = newWheel();
            row.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshWheel2();
                }
            });
        }
        if (options2Items != null && options3Items != null) {
            wheel3 = newWheel();
            row.addView(wheel3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshWheel3();
                }
            });
        }
        refreshWheel2();
        return row;
    }

    private void refreshWheel2() {
        if (wheel2 == null) {
            return;
        }
        int i1 = wheel1.getValue();
        setWheelValues(wheel2, texts(i1 < options2Items.size() ? options2Items.get(i1) : null), false);
        refreshWheel3();
    }

    private void refreshWheel3() {
        if (wheel3 == null) {
            return;
        }
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<?> items = null;
        if (i1 < options3Items.size() && i2 < options3Items.get(i1).size()) {
            items = options3Items.get(i1).get(i2);
        }
        setWheelValues(wheel3, texts(items), false);
    }

    @Override
    void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), v);
        }
    }

    /**
     * The text of each item: getPickerViewText() for IPickerViewData, else String.valueOf.
     */
    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int contentTextSize;
        private int textColorCenter;
        private Integer titleBgColor;
        private Integer titleColor;
        private Integer submitColor;
        private Integer cancelColor;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Kept for the callers; the platform wheel draws its own divider.
         */
        public Builder setDividerColor(int dividerColor) {
            // The argument is ignored, so the platform NumberPicker keeps its own divider.
            // Android-PickerView uses this colour to draw the divider lines of its wheels.
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
