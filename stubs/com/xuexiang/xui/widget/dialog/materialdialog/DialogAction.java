// Stand-in for XUI's DialogAction.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE
}
