// Stand-in for the XUpdate library: no update server here, so there is nothing to set up.
package com.xuexiang.xupdate;

import android.app.Application;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    public static XUpdate get() {
        return INSTANCE;
    }

    public void init(Application application) {
    }
}
