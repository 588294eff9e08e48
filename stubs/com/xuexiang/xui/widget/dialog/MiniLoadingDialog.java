// Stand-in for XUI's MiniLoadingDialog: a dialog holding a progress view.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class MiniLoadingDialog extends Dialog {
    public MiniLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
