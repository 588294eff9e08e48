/*
 * Initializes the UI, utility, update and push libraries when the application process starts. Each
 * library is given the debug flag from isDebug. It then logs the push registration ID.
 */
package com.elvadex.cjituan419;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.logger.Logger;
import com.elvadex.cjituan419.update.XUpdateInit;

public class APP extends Application {

        @Override
        public void onCreate() {
            super.onCreate();
            XUI.init(this);
            XUI.debug(isDebug());
            XUtil.init(this);
            XUtil.debug(isDebug());
            /**
             * XUpdate的初始化
             */
            XUpdateInit.init(this);
            JPushInterface.setDebugMode(isDebug());
            JPushInterface.init(this);
            Logger.d("registrationID:="+JPushInterface.getRegistrationID(this));
        }


        /**
         * Returns a fixed false, so every debug switch set in onCreate stays off.
         */
        public static boolean isDebug() {
            return false;
        }

}
