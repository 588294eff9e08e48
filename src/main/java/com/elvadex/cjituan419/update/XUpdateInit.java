/*
 * Hands the application to XUpdate's shared instance to set it up.
 */
package com.elvadex.cjituan419.update;

import android.app.Application;

import com.xuexiang.xupdate.XUpdate;

public class XUpdateInit {
    public static void init(Application application) {
        XUpdate.get().init(application);
    }
}
