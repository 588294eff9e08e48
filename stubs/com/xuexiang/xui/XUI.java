// Stand-in for the XUI library's entry point: its stand-in widgets need no setting up.
package com.xuexiang.xui;

import android.app.Application;

public class XUI {
    public static void init(Application application) {
    }

    public static void debug(boolean isDebug) {
    }
}
