// Stand-in for XUI's XUICommonListItemView: a row with its text and an accessory view.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XUICommonListItemView extends LinearLayout {
    public static final int ACCESSORY_TYPE_CUSTOM = 3;

    private final TextView textView;

    XUICommonListItemView(Context context, CharSequence text) {
        super(context);
        textView = new TextView(context);
        textView.setText(text);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /**
     * Does nothing here, whereas XUI changes the row's accessory by type.
     */
    public void setAccessoryType(int type) {
    }

    public void addAccessoryCustomView(View view) {
        addView(view);
    }
}
