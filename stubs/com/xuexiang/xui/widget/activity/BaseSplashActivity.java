// Stand-in for XUI's BaseSplashActivity: onSplashFinished follows startSplash after the splash time.
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity();
    }

    protected abstract void onCreateActivity();

    protected abstract long getSplashDurationMillis();

    protected abstract void onSplashFinished();

    /**
     * Ignores enableAlphaAnim, unlike XUI, where it picks a fade-in animation.
     */
    protected void startSplash(boolean enableAlphaAnim) {
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashFinished, getSplashDurationMillis());
    }
}
