/*
 * Sends form-encoded POST requests with OkHttp and logs the reply, and wraps AES/CBC/PKCS5Padding
 * encryption and decryption whose ciphertext travels as Android Base64 text. getPost builds a
 * fixed two-field form and hands it to postTokenData, which sends it asynchronously. encrypt and
 * decrypt share the same key and IV setup and use encode and base64ToDecode for the text
 * conversion. Nothing is shared between calls: each request builds its own client and each cipher
 * call gets its own Cipher.
 */
package com.evtalia.main.utils;

import android.util.Base64;

import com.evtalia.common.utils.L;
import com.evtalia.drivers.util.http.HttpPostData;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppDemoUtil {


    /**
     * Returns as soon as the request is queued; the reply or the failure shows up only in the log.
     */
    public static void getPost(){
        List<HttpPostData> params = new ArrayList<>();
        params.add(new HttpPostData("mobile", "00000000000"));
        params.add(new HttpPostData("type", "text"));
        String url = "http://203.0.113.10:10018/auth/v3.1/user/sendVerifiyCode";
        postTokenData(url, params, "");
    }

    /**
     * 功能:  携带token 数据提交到服务端
     * @param url     服务端接口地址
     * @param params  提交数据
     * @param token   用户token
     */
    public static void postTokenData(final String url, final List<HttpPostData> params, String token) {
            // 1. 通过OkHttpClient 构建 Call 对象
            OkHttpClient client = new OkHttpClient();
            // newBuilder derives a second client that shares the first one's connection pool and
            // dispatcher, with 30-second connect and read limits.
            client = client.newBuilder().connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                    .readTimeout(30,TimeUnit.SECONDS)//设置读取超时时间
                    .build();
            // 2. 构建 Response 响应对象
            FormBody.Builder builder = new FormBody.Builder();
            // A null or empty list gives an empty form body, which is still sent as a POST.
            if (params != null && params.size() > 0) {
                for (int i = 0; i < params.size(); i++) {
                    builder.add(params.get(i).getKey(), params.get(i).getValue());
                }
            }
            // 构建 FormBody 为post 表单提交
            FormBody formBody = builder.build();
            // The token travels in a header named token, and getPost's empty token still sends
            // that header, with an empty value.
            Request request = new Request.Builder()
                    .url(url)
                    .post(formBody).addHeader("token", token)
                    .build();
            // enqueue runs the call on OkHttp's dispatcher thread, so both callbacks run off the
            // caller's thread and no result reaches the caller.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {//异常回调
                    L.e("jsonjson" + "Okhttp" + "Post", url + "---网络异常，请稍后重试");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                        //网络成功回调
                        try {
                            // string() reads the whole body into memory and closes it, so the body
                            // cannot be read a second time.
                            String json = response.body().string();
                            L.e("jsonjson" + "Okhttp" +  "Post", url + "---\n"  + json);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            });

    }

    public static byte[] base64ToDecode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }


    public static String encrypt(String sSrc, String sKey) {
        return encrypt(sSrc, sKey.getBytes());
    }

    /**
     *  加密
     */
    public static String encrypt(String sSrc, byte[] sKey) {
        // Any exception, for example a key shorter than 16 bytes or one whose length AES rejects,
        // is printed and the plain input comes back unchanged.
        try {
            SecretKeySpec ivKeySpec = new SecretKeySpec(sKey, "utf-8");
            // The IV is the first 16 bytes of sKey, and decrypt must build it the same way to
            // reverse the output.
            IvParameterSpec ivParams = new IvParameterSpec(sKey, 0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] srcBytes = sSrc.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, ivKeySpec, ivParams);
            // Base64.DEFAULT wraps the output with newlines, and base64ToDecode in decrypt accepts
            // that form.
            return encode(cipher.doFinal(srcBytes));
        } catch (Exception e) {
            e.printStackTrace();
            return sSrc;
        }
    }

    /**
     * 解密
     */
    public static String decrypt(String sSrc, byte[] sKey) {
        try {
            SecretKeySpec ivKeySpec = new SecretKeySpec(sKey, "utf-8");
            IvParameterSpec ivParams = new IvParameterSpec(sKey, 0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, ivKeySpec, ivParams);
            byte[] encryBytes = cipher.doFinal(base64ToDecode(sSrc));
            // new String uses the platform default charset, which on Android is UTF-8 and so
            // matches the encoding used by encrypt.
            return new String(encryBytes);
        } catch (Exception ex){
            // A failure here is not logged; the input comes back as it was.
            return sSrc;
        }
    }


    /**
     * This is a non-static inner class, so an instance needs an enclosing AppDemoUtil instance.
     */
    public class data implements Serializable {
        private String packageName;
        private String userId;
        private String uuId;
        private String adid;
        private String sourceChannel;
        private String version;
    }

}
