package com.elvadex.cjituan419;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The README's start, not a test. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .dns(host -> Dns.SYSTEM.lookup("config.example".equals(host) ? "127.0.0.1" : host)).build());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen: " + screen.getClass().getName());
            WebView web = screen.findViewById(R.id.container);
            // findViewById gives null on screens without that id, so on those the loop waits for
            // the next screen instead.
            if (web != null) {
                System.out.println("loaded: " + shadowOf(web).getLastLoadedUrl());
                return;
            }
            intent = null;
            // Up to 100 rounds, advancing the main looper 50 ms every 50 ms, for the screen to
            // start another; if none does, intent stays null and the outer loop ends.
            for (int i = 0; i < 100 && intent == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, MILLISECONDS);
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
    }
}
