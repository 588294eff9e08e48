// Stand-in for the XUtil library: its Logger needs no setting up.
package com.xuexiang.xutil;

import android.app.Application;

public class XUtil {
    public static void init(Application application) {
    }

    public static void debug(boolean isDebug) {
    }
}
