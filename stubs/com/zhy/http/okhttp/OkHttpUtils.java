// Stand-in for okhttputils: hands a GET to the real OkHttp and calls back on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpClient client = new OkHttpClient();

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private final Request.Builder request = new Request.Builder();

        public GetBuilder url(String url) {
            request.url(url);
            return this;
        }

        public GetBuilder build() {
            return this;
        }

        /**
         * Only onError and onResponse are called, unlike okhttputils, whose Callback also gets
         * onBefore and onAfter.
         */
        public void execute(StringCallback callback) {
            Handler handler = new Handler(Looper.getMainLooper());
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (response) {
                        String body = response.body().string();
                        if (response.isSuccessful()) {
                            handler.post(() -> callback.onResponse(body, 0));
                        } else {
                            onFailure(call, new IOException("HTTP " + response.code()));
                        }
                    }
                }
            });
        }
    }
}
