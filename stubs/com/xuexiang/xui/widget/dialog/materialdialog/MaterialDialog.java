// Stand-in for XUI's MaterialDialog: an AlertDialog built from the called Builder members.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An AlertDialog whose Builder sets icon, title, message and cancelable directly on one dialog,
 * and holds the positive text and callback until show() attaches them.
 */
public class MaterialDialog extends AlertDialog {
    MaterialDialog(Context context) {
        super(context);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final MaterialDialog dialog;
        private CharSequence positiveText;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            dialog = new MaterialDialog(context);
        }

        public Builder iconRes(int iconRes) {
            dialog.setIcon(iconRes);
            return this;
        }

        public Builder title(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder content(CharSequence content) {
            dialog.setMessage(content);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public MaterialDialog show() {
            dialog.setButton(BUTTON_POSITIVE, positiveText,
                    (d, which) -> onPositive.onClick(dialog, DialogAction.POSITIVE));
            dialog.show();
            return dialog;
        }
    }
}
