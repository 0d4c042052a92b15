/*
 * Runs the note action. When the state change returns 1, it reads the saved NoteData and posts the
 * recipients' phone numbers, the user token and the device id to the server to get their OpenIM
 * user ids. It then sends each user a message built from note1, with every non-location parameter
 * name replaced by its current variable value. If any parameter is named 实时定位, it waits for a fix
 * through NodeLocation and sends location messages instead of text ones. The sendAllowed flag lets
 * only the first fix send, and a state result of 0 sets it again.
 */
package com.evtalia.drivers.note;

import android.Manifest;

import com.blankj.utilcode.util.GsonUtils;
import com.evtalia.common.provider.UserServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.all.BaseOutDriver;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.LocationUtils;
import com.evtalia.drivers.util.http.HttpPostData;
import com.evtalia.drivers.util.http.OkHttpInterfaces;
import com.evtalia.drivers.util.http.OkHttpUtil;
import com.evtalia.framework.utils.MMKVUtils;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.manager.A5Manager;
import com.evtalia.interpreter.utils.GsonUtil;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionNote extends BaseOutDriver {
    /**
     * Gate for location sends: the first fix in sendMessag clears it, and only a changeState
     * result of 0 sets it again, so later fixes from the same location session send nothing.
     */
    private boolean sendAllowed = true;

    @Override
    public int changeState(ExeDriverOutDb exeDriverDb, int state) {
        // The base class decides the resulting state; only 0 and 1 are handled here, and any other
        // value just passes through.
        int result = super.changeState(exeDriverDb, state);
        // Params hold the NoteData JSON that NoteA5LayoutBind writes on save; it is parsed on
        // every call, even when nothing is sent.
        NoteData noteData = GsonUtils.fromJson(exeDriverDb.getParams(), NoteData.class);
        switch (result) {
            case 0:
                // Lets the next run's first location fix send again.
                sendAllowed = true;
                break;
            case 1:
                sendDb(noteData);
                break;
        }
        return result;
    }

    @Override
    protected int handleA5RU(ExeDriverOutDb exeDriverDb, int a5Type) {
        // Delegates entirely to A5Manager with this driver's A5 log and the A5 params stored on
        // the record.
        return A5Manager.getInstance().handleA5RU(a5Type, getA5Log(), exeDriverDb.getA5ParamsBean());
    }

    //拼接数据
    private void sendDb(NoteData noteData) {
        // The request carries the saved token and the device id alongside the phone list.
        List<HttpPostData> mHttpPostData = new ArrayList<>();
        mHttpPostData.add(new HttpPostData("token", MMKVUtils.getString("user_token", "")));
        mHttpPostData.add(new HttpPostData("device_sn", UserServiceProvider.INSTANCE.getUniqueDeviceId()));
        StringBuilder phones = new StringBuilder();

        // Builds a JSON-style string array from each recipient's value, e.g. values 111 and 222
        // give ["111","222"]; the first entry replaces the builder, so the opening bracket appears
        // once.
        for (int i = 0; i < noteData.getDb().size(); i++) {
            if (i == 0) {
                phones = new StringBuilder("[\"" + noteData.getDb().get(i).getVarParamsBean().getVal() + "\"");
            } else {
                phones.append(",\"").append(noteData.getDb().get(i).getVarParamsBean().getVal()).append("\"");
            }
        }
        phones.append("]");

        mHttpPostData.add(new HttpPostData("phones", phones.toString()));
        OkHttpUtil.postTokenData("/api/openim/getuseridsbyphones", mHttpPostData, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String data) {
                try {
                    L.e("jsonjsonNoteData1", "---" + data);
                    JSONObject mJSONObject = new JSONObject(data);
                    // Only a code of "200" is acted on; any other response is ignored without
                    // logging beyond the raw dump above.
                    if (mJSONObject.getString("code").equals("200")) {
                        // Each entry of data.recv_users supplies one user_id, and each user gets
                        // its own copy of the message.
                        JSONArray objects = mJSONObject.getJSONObject("data").getJSONArray("recv_users");
                        List<SendData> sendDatas = new ArrayList<>();
                        boolean load = false;
                        // Index used only by the text-sending loop below.
                        int i = 0;
                        for (int i1 = 0; i1 < objects.length(); i1++) {
                            JSONObject jsonObject = objects.getJSONObject(i1);
                            String user_id = jsonObject.getString("user_id");

                            // Starts from the raw note for every recipient, so substitutions never
                            // pile up across users.
                            String res = noteData.getNote1();
                            List<ParamsBean> paramsBeanList = noteData.getParamsBeanList();
                            for (int i2 = 0; i2 < paramsBeanList.size(); i2++) {
                                ParamsBean paramsBean = paramsBeanList.get(i2);
                                // A parameter named 实时定位 is not substituted into the text; it only
                                // switches the whole batch to location messages.
                                if (paramsBean.getName().equals("实时定位")) {
                                    load = true;

                                } else {
                                    // Every other parameter name found in the text is replaced, at
                                    // all occurrences, with its variable's current value looked up
                                    // by id, e.g. note "Temp: T1" with parameter T1 whose value is
                                    // 25 becomes "Temp: 25".
                                    String objVar = String.valueOf(GetVarParams.getObjVar(paramsBean.getId()));
                                    res = res.replace(paramsBean.getName(), objVar);
                                }


                            }
                            sendDatas.add(new SendData(res, user_id));
                        }
                        // load is true if the location parameter appeared in the list for any
                        // recipient, so the whole batch goes one way or the other.
                        if (load) {
                            sendMessag(sendDatas);
                        } else {
                            while (i < sendDatas.size()) {
                                // The user id is passed as both the receiver and the group
                                // argument.
                                sendMessage(sendDatas.get(i).getRes(), sendDatas.get(i).getUser_id(), sendDatas.get(i).getUser_id());
                                i++;
                            }

                        }
                    }
                } catch (JSONException e) {
                    // A malformed response surfaces as an unchecked exception inside the HTTP
                    // callback.
                    throw new RuntimeException(e);
                }
            }

        });

    }

    /**
     * Starts a location request and, on the first fix while sendAllowed is set, sends every
     * prepared text as a location message at that fix's coordinates, then stops location updates
     * after the last one.
     */
    private void sendMessag(List<SendData> sendDatas) {

        NodeLocation.getInstance().startLocation(new NodeInterface() {
            @Override
            public void getNode(double longitude, double latitude) {
                // Fixes keep arriving until NodeLocation or the destroy below stops updates; the
                // flag makes only the first one send.
                if (sendAllowed) {
                    sendAllowed = false;
                    for (int i = 0; i < sendDatas.size(); i++) {
                        // Argument order differs from the callback: latitude comes before
                        // longitude here.
                        sendMessages(sendDatas.get(i).getRes(), latitude, longitude, sendDatas.get(i).getUser_id(), sendDatas.get(i).getUser_id());
                        L.e("jsonjsonNoteData3", "---" + sendDatas.size() + "---" + sendDatas.get(i).getRes() + "---" + sendDatas.get(i).getUser_id() + "---" + latitude + "---" + longitude);
                        if (i == sendDatas.size() - 1) {
                            LocationUtils.getInstance().destroy();
                        }
                    }
                }


            }
        });

    }

    //发送消息
    public void sendMessage(String text, String receiverId, String groupId) {
        // Creates a plain OpenIM text message and sends it with a fresh OfflinePushInfo; the
        // outcome is only logged, with no retry.
        L.e("jsonjsonNoteData4", "---" + text + "---" + receiverId);
        Message mMessage = OpenIMClient.getInstance().messageManager.createTextMessage(text);
        OfflinePushInfo info = new OfflinePushInfo();
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                L.e("jsonjson发送失败", "发送失败---" + errMsg);
            }

            @Override
            public void onProgress(long progress) {
                L.e("jsonjson发送进度", "发送进度" + progress);
            }

            @Override
            public void onSuccess(Message message) {
                L.e("jsonjson发送成功", "发送成功" + message.toString());
            }
        }, mMessage, receiverId, groupId, info);
    }

    /**
     * Same send path as sendMessage, but it builds an OpenIM location message from the coordinates
     * and the text.
     */
    public void sendMessages(String text, double latitude, double longitude, String receiverId, String groupId) {
        Message mMessage = OpenIMClient.getInstance().messageManager.createLocationMessage(latitude, longitude, text);
        OfflinePushInfo info = new OfflinePushInfo();
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                L.e("jsonjson发送失败", "发送失败");
            }

            @Override
            public void onProgress(long progress) {
                L.e("jsonjson发送进度", "发送进度" + progress);
            }

            @Override
            public void onSuccess(Message message) {
                L.e("jsonjson发送成功", "发送成功" + message.toString());
            }
        }, mMessage, receiverId, groupId, info);
    }

    public void onStop(ExeDriverOutDb exeDriverDb, ArrayList<ExeDriverOutDb> allExeDriverDb) {
        // Stopping only drops this driver's A5 log entry by record id.
        removeA5Log(exeDriverDb.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the default stored record for this action: an empty NoteData as params, fine and
     * coarse location permissions as a JSON array, default A5 params, and a class path and
     * function name that point at this class's changeState.
     */
    public static DriverOutDb getDriverOutDb(String categoryId, String id, String name, String icon, int orderNum) {
        List<NoteData1> db = new ArrayList<>();
        NoteData noteData = new NoteData(id, name, db, "", new ArrayList<>());

        DriverOutDb driverOutDb = new DriverOutDb();
        driverOutDb.setId(id);
        driverOutDb.setCategoryId(categoryId);
        // At creation the original category and order are set equal to the current ones.
        driverOutDb.setOriginalCategoryId(categoryId);
        driverOutDb.setName(name);
        driverOutDb.setIcon(icon);
        driverOutDb.setPermission(GsonUtil.toJson(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }));
        driverOutDb.setIconFocus(icon);
        driverOutDb.setIconSave(icon);
        driverOutDb.setParamsIconBg("#FF5B55D8");
        driverOutDb.setIsForce(0);
        driverOutDb.setType(0);
        driverOutDb.setParams(GsonUtil.toJson(noteData));
        driverOutDb.setA5Params(GsonUtil.toJson(new A5ParamsBean()));
        driverOutDb.setClazzPath("com.evtalia.drivers.note.ActionNote");
        driverOutDb.setFunName("changeState");
        driverOutDb.setDelFlag(0);
        driverOutDb.setRemark("remark");
        driverOutDb.setOrderNum(orderNum);
        driverOutDb.setOriginalOrderNum(orderNum);
        return driverOutDb;
    }
}
