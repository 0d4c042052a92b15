/*
 * Sends asynchronous GET and form POST requests marked only with the Source-Type header, and
 * passes the raw response body to an OkHttpInterfaces callback on OkHttp's worker thread. Callers
 * such as Program carry token and device_sn in the query string or form instead of headers. Each
 * call builds its own client with 30-second connect and read timeouts. Failures are only logged,
 * so the callback never fires on a network error.
 */
package com.evtalia.main.utils.http;

import com.evtalia.drivers.util.http.HttpPostData;
import com.evtalia.common.utils.L;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtil {
    /**
     * Builds the form from param in list order, or an empty form when param is null.
     */
    public static void postTokenData(String url, List<HttpPostData> param, OkHttpInterfaces okHttpInterfaces) {
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        FormBody.Builder build = new FormBody.Builder();
        if (param != null) {
            for (int i = 0; i < param.size(); i++) {
                build.add(param.get(i).getKey(), param.get(i).getValue());
            }
        }
        FormBody formBody = build.build();

        Request requestBuilder = new Request.Builder()
                .url(url).addHeader("Source-Type", "android").post(formBody)
                .build();
        client.newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                L.e("jsonjsonOkhttp", "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is passed on whatever the HTTP status, and nothing here catches an
                // exception thrown by the read or by the callback.
                String result = response.body().string();
                L.e("jsonjsonOkhttp", url + "---\n" + result);
                okHttpInterfaces.SucceedData(result);
            }
        });
    }

    /**
     * GETs url exactly as given, so any parameters must already be in it, as Program.setIndex
     * does.
     */
    public static void syGetData(String url, OkHttpInterfaces interFace) {
        //创建OkHttpClient的对象
        OkHttpClient okHttpClient = new OkHttpClient();

        OkHttpClient.Builder builder = okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        Request requestBuilder = new Request.Builder()
                .url(url).addHeader("Source-Type", "android")
                .build();
        client.newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("jsonjsonOkhttp", "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                L.e("jsonjsonOkhttp", url + "---\n" + result);
                interFace.SucceedData(result);
            }
        });
    }
}
