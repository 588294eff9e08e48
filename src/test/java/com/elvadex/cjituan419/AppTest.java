/*
 * Robolectric tests for the app's screens, run against a local HttpServer that answers
 * /config.html with the current config field. Before each test the shared Utils state is cleared,
 * and OkHttpUtils gets a client whose interceptor points every request at that server's host and
 * port. The tests cover startup logging, the splash and main screens loading config and opening
 * WebActivity, and the failure message on bad or unreachable config. They also cover the web bar's
 * actions and line switching. Network callbacks are posted to the main looper, so tests poll with
 * await, which idles it.
 */
package com.elvadex.cjituan419;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.elvadex.cjituan419.activity.MainActivity;
import com.elvadex.cjituan419.activity.SplashActivity;
import com.elvadex.cjituan419.activity.SwitchActivity;
import com.elvadex.cjituan419.activity.WebActivity;
import com.elvadex.cjituan419.bean.ConfigBean;
import com.elvadex.cjituan419.utils.Utils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected text both of the offline dialog's message and of the toast shown when loading
     * fails.
     */
    private static final String NO_DATA = "无法获取数据\n请检查网络后重试！";
    private static final String LINE = "http://127.0.0.1/";
    /**
     * Gson's lenient parsing accepts the single quotes; url to url4 become LINE followed by 1 to
     * 4, so url3 is LINE + 3.
     */
    private static final String CONFIG =
            "{'url':'" + LINE + 1 + "','url2':'" + LINE + 2 + "','url3':'" + LINE + 3 + "','url4':'" + LINE + 4 + "'}";
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread swaps bodies.
     */
    private volatile String config = CONFIG;

    @Before
    public void serveConfig() throws Exception {
        Utils.configBean = null;
        Utils.URL_CURRENT = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.html", exchange -> {
            // A response length of 0 tells HttpServer to send a chunked body of any length.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(config.getBytes());
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        // config.example:456 is answered by this server
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().url(chain.request().url().newBuilder().host("127.0.0.1").port(port).build())
                .build())).build());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds 50 ms apart, about 5 seconds, each running due main-looper tasks so
        // posted callbacks can fire; on timeout it just returns, so callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String nextScreen(Activity activity) {
        // Takes the next started intent off Robolectric's queue; a NullPointerException here means
        // no screen was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startRunsApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
        // The expected line ends right after the prefix, so the logged registration ID must be
        // empty.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("registrationID:=")));
    }

    @Test
    public void splashWithoutNetworkShowsDialogWhoseButtonCloses() {
        // With no active network, Utils.isNetworkAvailable returns false.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals(NO_DATA, shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLoadsConfigThenOpensWeb() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> Utils.configBean != null);
        assertEquals(LINE + 4, Utils.configBean.getUrl4());
        // Advances the main looper 500 ms so the delayed onSplashFinished posted by
        // BaseSplashActivity.startSplash can run.
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertEquals(WebActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainShowsLoadingThenOpensWeb() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The latest dialog must be the loading dialog, and it must already be showing while
        // config is fetched.
        assertTrue(loading instanceof MiniLoadingDialog && loading.isShowing());
        await(() -> controller.get().isFinishing());
        assertEquals(WebActivity.class.getName(), nextScreen(controller.get()));
        // Destroying the screen must dismiss the loading dialog.
        controller.destroy();
        assertFalse(loading.isShowing());
    }

    private static void assertClosesWithMessage(Class<? extends Activity> screen) throws Exception {
        // Clears toasts from earlier screens so the latest toast belongs to this one.
        ShadowToast.reset();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // A null next intent shows the screen closed without moving on.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(NO_DATA, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badConfigOrFailedFetchShowsMessageAndCloses() throws Exception {
        // Three bad bodies: empty, cut-off JSON and an empty url. MainActivity is checked with all
        // three, but SplashActivity only with bodies lacking the text url, so {'url':''} skips it.
        for (String body : List.of("", "{", "{'url':''}")) {
            config = body;
            assertClosesWithMessage(MainActivity.class);
            if (!body.contains("url")) {
                assertClosesWithMessage(SplashActivity.class);
            }
        }
        // With the server stopped the request cannot connect, which takes the onError path rather
        // than a bad body.
        server.stop(0);
        assertClosesWithMessage(SplashActivity.class);
        assertClosesWithMessage(MainActivity.class);
    }

    @Test
    public void webBarItemsActOnTheWebView() {
        // URL_CURRENT was cleared in serveConfig, so WebActivity falls back to configBean's url,
        // LINE + 1.
        Utils.configBean = new Gson().fromJson(CONFIG, ConfigBean.class);
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        ViewGroup bar = web.findViewById(R.id.web_bottom_navigation_bar);
        WebView webView = web.findViewById(R.id.container);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(LINE + 1, shadow.getLastLoadedUrl());
        // Moving to another page first shows that home goes back to URL_CURRENT rather than
        // reloading the page now shown.
        webView.loadUrl(LINE + 3);
        bar.getChildAt(0).performClick();
        assertEquals(LINE + 1, shadow.getLastLoadedUrl());
        // Gives the shadow history entries so back and forward have somewhere to go.
        shadow.pushEntryToHistory(LINE + 1);
        shadow.pushEntryToHistory(LINE + 3);
        bar.getChildAt(1).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        bar.getChildAt(2).performClick();
        assertEquals(1, shadow.getGoForwardInvocations());
        bar.getChildAt(3).performClick();
        assertEquals(1, shadow.getReloadInvocations());
        bar.getChildAt(5).performClick();
        assertTrue(shadow.wasClearCacheCalled() && shadow.wasClearHistoryCalled());
    }

    @Test
    public void switchChoosesTheLineThatWebLoads() {
        Utils.configBean = new Gson().fromJson(CONFIG, ConfigBean.class);
        Utils.URL_CURRENT = LINE + 2;
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        ((ViewGroup) web.findViewById(R.id.web_bottom_navigation_bar)).getChildAt(4).performClick();
        Intent intent = shadowOf(web).getNextStartedActivityForResult().intent;
        SwitchActivity switcher = Robolectric.buildActivity(SwitchActivity.class, intent).setup().get();
        ViewGroup list = switcher.findViewById(R.id.groupLisView);
        CompoundButton[] boxes = new CompoundButton[4];
        for (int i = 0; i < 4; i++) {
            // Child 0 of the list is the section title, so row i is child i + 1; in a row, child 0
            // is the text and child 1 the check box added as accessory.
            boxes[i] = (CompoundButton) ((ViewGroup) list.getChildAt(i + 1)).getChildAt(1);
        }
        assertChecked(boxes, 1);
        boxes[2].performClick();
        assertChecked(boxes, 2);
        assertEquals(LINE + 3, Utils.URL_CURRENT);
        assertEquals(3, Utils.CURRENT_LINE);
        // Clicking the row itself, child 4 for box index 3, must also check its box and set
        // CURRENT_LINE to 4.
        list.getChildAt(4).performClick();
        assertChecked(boxes, 3);
        assertEquals(4, Utils.CURRENT_LINE);
        switcher.findViewById(R.id.switchConfirm).performClick();
        // Result code 1 equals RESULT_FIRST_USER, the only code WebActivity acts on.
        assertEquals(1, shadowOf(switcher).getResultCode());
        Intent result = shadowOf(switcher).getResultIntent();
        ShadowWebView shadow = shadowOf((WebView) web.findViewById(R.id.container));
        shadowOf(web).receiveResult(intent, Activity.RESULT_CANCELED, result);
        assertEquals(LINE + 2, shadow.getLastLoadedUrl());
        shadowOf(web).receiveResult(intent, 1, result);
        assertEquals(LINE + 4, shadow.getLastLoadedUrl());
    }

    private static void assertChecked(CompoundButton[] boxes, int checked) {
        for (int i = 0; i < boxes.length; i++) {
            assertEquals(i == checked, boxes[i].isChecked());
        }
    }
}
