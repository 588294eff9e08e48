// Stand-in for XUI's WidgetUtils.
package com.xuexiang.xui.utils;

import android.content.Context;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

/**
 * Returns a new, unshown dialog on each call.
 */
public class WidgetUtils {
    public static MiniLoadingDialog getMiniLoadingDialog(Context context) {
        return new MiniLoadingDialog(context);
    }
}
