/*
 * Shows a web page in a JavaScript-enabled WebView under a bottom bar of six items built at
 * runtime. The page is the shared Utils.URL_CURRENT. If it is still null when the screen is
 * created, it is filled from Utils.configBean's first url, so configBean must be set by then. Each
 * bar item passes its index to onTabSelected, which either acts on the WebView or opens
 * SwitchActivity, and that screen's result can replace URL_CURRENT and load it.
 */
package com.elvadex.cjituan419.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elvadex.cjituan419.R;
import com.elvadex.cjituan419.utils.Utils;

public class WebActivity extends AppCompatActivity {
    /**
     * Index i gives the icon of bar item i, its title in TITLES and the onTabSelected case it
     * runs, so the two arrays must match in length and order.
     */
    private static final int[] ICONS = {R.drawable.icon_nagigation_home, R.drawable.icon_nagigation_go_back,
            R.drawable.icon_nagigation_go_forward, R.drawable.icon_nagigation_refresh,
            R.drawable.icon_nagigation_switch, R.drawable.icon_nagigation_clean};
    private static final int[] TITLES = {R.string.title_nagigation_home, R.string.title_nagigation_go_back,
            R.string.title_nagigation_go_forword, R.string.title_nagigation_refresh,
            R.string.title_nagigation_switch, R.string.title_nagigation_clean};

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.container);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        LinearLayout bar = findViewById(R.id.web_bottom_navigation_bar);
        for (int i = 0; i < ICONS.length; i++) {
            TextView item = new TextView(this);
            item.setText(TITLES[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(ContextCompat.getColor(this, R.color.navigation_active));
            item.setCompoundDrawablesWithIntrinsicBounds(0, ICONS[i], 0, 0);
            final int position = i;
            item.setOnClickListener(v -> onTabSelected(position));
            // Width 0 with weight 1 gives each of the six items an equal share of the bar.
            bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (Utils.URL_CURRENT == null) {
            Utils.URL_CURRENT = Utils.configBean.getUrl();
        }
        webView.loadUrl(Utils.URL_CURRENT);
    }

    private void onTabSelected(int position) {
        switch (position) {
            case 0:
                // Home loads the chosen line's URL again, not the page the user has since
                // navigated to.
                webView.loadUrl(Utils.URL_CURRENT);
                break;
            case 1:
                webView.goBack();
                break;
            case 2:
                webView.goForward();
                break;
            case 3:
                webView.reload();
                break;
            case 4:
                startActivityForResult(new Intent(this, SwitchActivity.class), 1);
                break;
            // Index 5, the clean item.
            default:
                webView.clearCache(true);
                webView.clearHistory();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_FIRST_USER is 1; any other code, such as RESULT_CANCELED, keeps the current page.
        if (resultCode == RESULT_FIRST_USER) {
            Utils.URL_CURRENT = data.getStringExtra("CURRENT_URL");
            webView.loadUrl(Utils.URL_CURRENT);
        }
    }
}
