// Stand-in for XUI's SmoothCheckBox: a check box whose listener hears every change of state.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.widget.CheckBox;

public class SmoothCheckBox extends CheckBox {
    public SmoothCheckBox(Context context) {
        super(context);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener((button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
