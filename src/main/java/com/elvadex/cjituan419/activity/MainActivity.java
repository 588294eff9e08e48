/*
 * Shows a loading dialog while it downloads a JSON config from a fixed address and parses it into
 * the shared Utils.configBean. When that bean holds a non-empty url, it opens WebActivity and
 * closes itself. A network failure, a parse failure or a missing url all take one error path,
 * which shows a toast and finishes the activity. The dialog is closed in onDestroy, which handles
 * both outcomes because each ends in finish().
 */
package com.elvadex.cjituan419.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.logger.Logger;
import com.elvadex.cjituan419.R;
import com.elvadex.cjituan419.bean.ConfigBean;
import com.elvadex.cjituan419.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MainActivity extends AppCompatActivity {
    private Context mContext;
    /**
     * 数据加载进度对话框
     */
    MiniLoadingDialog miniLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.mContext=MainActivity.this;

        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(MainActivity.this);
        miniLoadingDialog.show();
        // The request is asynchronous, so onCreate returns with the dialog still showing until one
        // of the callbacks below ends the activity.
        getData();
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
                        Toast.makeText(mContext, "无法获取数据\n请检查网络后重试！", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.d("response|"+id+"|:" + response);
                        // A malformed body makes Gson throw, and that is mapped to null so it
                        // falls into the same failure check as a body that yields no bean.
                        try {
                            Utils.configBean = new Gson().fromJson(response, ConfigBean.class);
                        } catch (JsonSyntaxException e) {
                            Utils.configBean = null;
                        }
                        Logger.d("Utils.configBean = " + Utils.configBean);
                        // Failure covers both a null bean and a url that is null or empty;
                        // WebActivity is opened only when a usable url exists.
                        if (Utils.configBean != null && !TextUtils.isEmpty(Utils.configBean.getUrl())) {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            startActivity(intent);
                            finish();//跳转完成之后杀死当前页面
                        } else {
                            // Reuses the error handler with a synthetic exception carrying the raw
                            // body, so the log shows what the server sent; call is null, which
                            // onError never reads.
                            onError(null, new JsonSyntaxException(response), id);
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is created in onCreate before the request starts, so it exists here once
        // onCreate has run.
        if (miniLoadingDialog.isShowing()){
            miniLoadingDialog.dismiss();
        }
    }

}
