// Stand-in for XUtil's Logger: writes through android.util.Log.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("Logger", msg);
    }
}
