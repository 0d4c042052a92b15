/*
 * Sends form POST and plain GET requests to UrlDb.BASE_URL plus a path, and hands the raw response
 * body to an OkHttpInterfaces listener. Each call builds a fresh client with 30-second connect and
 * read timeouts and adds a Source-Type header of android. The request is then enqueued, so the
 * method returns at once and the listener runs later on an OkHttp background thread. BASE_URL is
 * read on every call, and the path is appended as given.
 */
package com.evtalia.drivers.util.http;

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
    public static void postTokenData(String url, List<HttpPostData> list, final OkHttpInterfaces listener) {
        //1.创建OkHttpClient对象,建造者模式
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient = okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        //2.创建FormBody(提交参数),将所有key:value的参数添加到FormBody里面

        FormBody.Builder formBodyBuilder = new FormBody.Builder();

        // A null list sends an empty form; otherwise the pairs are added in list order.
        if (list != null)
            for (int i = 0; i < list.size(); i++) {
                formBodyBuilder.add(list.get(i).getKey(), list.get(i).getValue());
            }

        FormBody formBody = formBodyBuilder.build();
        //3.创建Request(提交URL,参数,请求头)
        Request request = new Request.Builder()
                .url(UrlDb.BASE_URL + url)
                .addHeader("Source-Type", "android")
                .post(formBody)
                .build();
        //4.创建Call对象,将Request对象封装为一个Call对象,就是将请求包装成一个任务
        Call call = okHttpClient.newCall(request);
        //5.执行call对象(call任务开始执行,进行网络请求)
        call.enqueue(new Callback() {//异步请求
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the listener is not called, so the caller
                // gets no signal that the request failed.
                L.e("jsonjsonOkhttp", "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse fires for any HTTP status, so error bodies also reach the listener.
                // string() reads the whole body into memory and closes it.
                String json = response.body().string();
                L.e("jsonjsonOkhttp", UrlDb.BASE_URL + url + "---\n" + json);
                listener.SucceedData(json);
            }
        });
    }

    /**
     * Follows the same flow as postTokenData, but sends a GET with no body.
     */
    public static void syGetData(String url, final OkHttpInterfaces listener) {
        //1.创建OkHttpClient对象,建造者模式
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient = okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        //2.创建Request(提交URL,参数,请求头)
        Request request = new Request.Builder()
                .url(UrlDb.BASE_URL + url)
                .addHeader("Source-Type", "android")
                .build();

        //3.创建Call对象,将Request对象封装为一个Call对象,就是将请求包装成一个任务
        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {//异步请求
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("jsonjsonOkhttp", "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                L.e("jsonjsonOkhttp", UrlDb.BASE_URL + url + "---\n" + json);
                listener.SucceedData(json);
            }
        });
    }
}
