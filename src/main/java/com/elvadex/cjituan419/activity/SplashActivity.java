/*
 * Splash screen that first checks connectivity. With no network, it shows a dialog whose only way
 * out closes the activity. With a network, it fetches the same JSON config as MainActivity into
 * Utils.configBean, and calls startSplash only after a bean is parsed. When the base class reports
 * the splash finished, it opens WebActivity and closes itself. Unlike MainActivity, a bean with an
 * empty url is accepted here.
 */
package com.elvadex.cjituan419.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.common.logger.Logger;
import com.elvadex.cjituan419.R;
import com.elvadex.cjituan419.bean.ConfigBean;
import com.elvadex.cjituan419.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SplashActivity extends BaseSplashActivity {

    public static final String KEY_IS_DISPLAY = "key_is_display";
    /**
     * 是否启用背景缓慢透明显示功能，即实现欢迎界面由完全透明到完全显示的功能
     */
    public static final String KEY_ENABLE_ALPHA_ANIM = "key_enable_alpha_anim";

    private MiniLoadingDialog miniLoadingDialog;
    private Context mContext;

    @Override
    protected long getSplashDurationMillis() {
        // Half a second, read by the base class as the splash duration.
        return 500;
    }

    @Override
    protected void onCreateActivity() {
        getIntent().getBooleanExtra(KEY_ENABLE_ALPHA_ANIM, true);
        // Set before either branch so the toast in the asynchronous error callback has a context
        // to use.
        this.mContext = SplashActivity.this;
        /**
         * 没有网络
         */
        if (!Utils.isNetworkAvailable(this)) {
            // cancelable(false) leaves the button as the only exit, and that button finishes the
            // activity; no request is made in this branch, so the splash would otherwise never
            // advance.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(SplashActivity.this)
                    .iconRes(R.mipmap.ic_launcher)
                    .title("提示")
                    .content("无法获取数据\n请检查网络后重试！")
                    .positiveText("确定")
                    .cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            finish();
                        }
                    });
            builder.show();
        } else {
            getData();
        }
    }

    private void getData() {
        OkHttpUtils.get()
                .url("http://config.example:456/config.html")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.d("onError:" + e.toString());
                        Log.i("TAG", "onError: ");
                        // Same failure handling as MainActivity: the toast is shown and the splash
                        // closes without opening WebActivity.
                        Toast.makeText(mContext, "无法获取数据\n请检查网络后重试！", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.d("response|" + id + "|:" + response);
                        // A parse exception is mapped to null so that it joins the single null
                        // check below.
                        try {
                            Utils.configBean = new Gson().fromJson(response, ConfigBean.class);
                        } catch (JsonSyntaxException e) {
                            Utils.configBean = null;
                        }
                        Logger.d("Utils.configBean = " + Utils.configBean);
                        // Only a null bean counts as failure here; a bean whose url is empty still
                        // starts the splash and leads to WebActivity.
                        if (Utils.configBean == null) {
                            onError(null, new JsonSyntaxException(response), id);
                        } else {
                            // The splash begins only at this point, so WebActivity is reached
                            // through onSplashFinished with Utils.configBean already set.
                            startSplash(false);
                        }
                    }
                });
    }

    @Override
    protected void onSplashFinished() {
        startActivity(new Intent(SplashActivity.this, WebActivity.class));
        // Removes the splash from the back stack, so pressing Back in WebActivity does not return
        // to it.
        finish();
    }

}
