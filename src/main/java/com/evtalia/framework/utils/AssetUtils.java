package com.evtalia.framework.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from the app's assets and maps it onto a class with Gson.
 */
public class AssetUtils {
    private static final String TAG = "AssetUtils";

    /**
     * 读取 Assets 文件夹下的 JSON 文件并解析为对象
     * @param context 上下文
     * @param fileName 文件名（包含路径，如 "config/data.json"）
     * @param clazz 目标类
     * @param <T> 泛型类型
     * @return 解析后的对象
     */
    public static <T> T readJsonFromAssets(Context context, String fileName, Class<T> clazz) {
        AssetManager assetManager = context.getAssets();
        String jsonString = null;

        try {
            // 打开文件
            InputStream is = assetManager.open(fileName);
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // 转换为字符串
            jsonString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "Error reading JSON file from assets: " + fileName, e);
            // Null means the asset could not be opened or read. Malformed JSON is not caught here:
            // Gson's exception reaches the caller.
            return null; // 返回 null 表示读取失败
        }

        // 使用 Gson 解析 JSON
        Gson gson = new Gson();
        return gson.fromJson(jsonString, clazz);
    }
}
