/*
 * Saves, lists and deletes the user's programs on the server through OkHttpUtil. Each call reads
 * the stored user token from MMKV and the device id from UserServiceProvider and sends both as
 * request parameters. Each method parses the JSON reply and reports through its own interface:
 * setSave a status text and code, setIndex a page of ProgramDatas with paging cursors, setDelete a
 * "200" or "0" flag. Callbacks run on OkHttp's worker thread, and a network failure triggers none
 * of them.
 */
package com.evtalia.main.utils.http;

import com.evtalia.drivers.util.http.HttpPostData;
import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.provider.UserServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.util.http.UrlDb;
import com.evtalia.framework.utils.MMKVUtils;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.main.adapter.data.ProgramDatas;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Program {
    /**
     * Uploads the whole program: brief and content both carry the same Gson JSON of mLcDb, and
     * client_id is its id. On code "200" the first argument to saveInterfaces is data.status; on
     * any other code it is a fixed failure text. The response code always goes second.
     */
    public static void setSave(LcAppDb mLcDb, String is_update, SaveInterfaces saveInterfaces) {
        List<HttpPostData> list = new ArrayList<>();
        // The token falls back to an empty string when none is stored.
        list.add(new HttpPostData("token", MMKVUtils.getString("user_token", "")));
        list.add(new HttpPostData("device_sn", UserServiceProvider.INSTANCE.getUniqueDeviceId()));
        list.add(new HttpPostData("client_id", String.valueOf(mLcDb.getId())));
        list.add(new HttpPostData("brief", GsonUtil.toJson(mLcDb)));
        list.add(new HttpPostData("content", GsonUtil.toJson(mLcDb)));
        list.add(new HttpPostData("is_update", is_update));
        OkHttpUtil.postTokenData(UrlDb.Url + "v2/program/save", list, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    L.e("jsonjsonSucceed", "---" + json);
                    JSONObject root = new JSONObject(json);
                    String code = root.getString("code");
                    if (code.equals("200")) {
                        JSONObject data1 = root.getJSONObject("data");
                        String status = data1.getString("status");
                        saveInterfaces.SucceedData(status, code);
                    } else {
                        saveInterfaces.SucceedData("上传失败", code);
                    }
                } catch (JSONException e) {
                    // OkHttpUtil does not catch this, so it is logged here rather than rethrown.
                    L.e("jsonjsonSucceed", "---" + e);
                }
            }
        });
    }

    /**
     * Requests a page of programs: first is sent as last_id and last as limit. With first "0" and
     * last "20", a reply holding 20 items and last_id "57" calls getDb("0", "57", 20, list). Only
     * code "200" produces a callback.
     */
    public static void setIndex(String first, String last, GetInterface programInterFaceData) {
        OkHttpUtil.syGetData(UrlDb.Url + "program/index?token=" + MMKVUtils.getString("user_token", "") +
                "&device_sn=" + UserServiceProvider.INSTANCE.getUniqueDeviceId() +
                "&last_id=" + first + "&limit=" + last, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    String code = root.getString("code");
                    if (code.equals("200")) {
                        JSONObject data = root.getJSONObject("data");
                        String lastId = data.getString("last_id");

                        org.json.JSONArray list = data.getJSONArray("list");
                        List<ProgramDatas> programDbList = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject jsonObject = list.getJSONObject(i);
                            // Each item is built from its brief JSON, not content, and starts
                            // unselected.
                            LcAppDb mLcDb = GsonUtils.fromJson(jsonObject.getString("brief"), LcAppDb.class);
                            ProgramDatas programDatas = new ProgramDatas(false, mLcDb, jsonObject.getString("id"));
                            programDbList.add(programDatas);
                        }
                        programInterFaceData.getDb(first, lastId, programDbList.size(), programDbList);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Deletes the program whose id is string and reduces the reply to "200" on success or "0" for
     * any other code, so the caller never sees the server's message.
     */
    public static void setDelete(String string, OkHttpInterfaces okHttpInterfaces) {
        List<HttpPostData> list = new ArrayList<>();
        list.add(new HttpPostData("token", MMKVUtils.getString("user_token", "")));
        list.add(new HttpPostData("device_sn", UserServiceProvider.INSTANCE.getUniqueDeviceId()));
        list.add(new HttpPostData("id", string));
        OkHttpUtil.postTokenData(UrlDb.Url + "program/delete", list, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    L.e("jsonjsonSucceed", "---" + json);
                    JSONObject root = new JSONObject(json);
                    String code = root.getString("code");
                    if (code.equals("200")) {
                        okHttpInterfaces.SucceedData("200");
                    } else {
                        okHttpInterfaces.SucceedData("0");
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
