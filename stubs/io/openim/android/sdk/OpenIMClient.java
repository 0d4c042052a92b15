// Stand-in for the OpenIM Android SDK's client (io.openim:android-sdk, native code, not served here): single
// chats through the chat relay of the app server's stand-in. Calls go to InitConfig.apiAddr + "relay/..." (JSON,
// the chat token in the "token" header, answers in the {code, msg, data} envelope); new messages arrive over the
// WebSocket at InitConfig.wsAddr. Every callback runs on the main thread, as in the SDK.
package io.openim.android.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.InitConfig;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.UserInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();
    private static final Gson GSON = new Gson();
    private final OkHttpClient http = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private InitConfig config;
    private OnConnListener connListener;
    private String token;
    private WebSocket socket;
    private OnAdvanceMsgListener msgListener;

    public final MessageManager messageManager = new MessageManager();
    public final ConversationManager conversationManager = new ConversationManager();
    public final FriendshipManager friendshipManager = new FriendshipManager();
    public final UserInfoManager userInfoManager = new UserInfoManager();

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the configuration; connecting waits for login. */
    public boolean initSDK(Application application, InitConfig config, OnConnListener listener) {
        this.config = config;
        this.connListener = listener;
        return true;
    }

    /** Checks the chat token with the relay, then opens the push connection. */
    public void login(OnBase<String> callback, String userID, String token) {
        this.token = token;
        call("login", new JsonObject(), UserInfo.class, new OnBase<UserInfo>() {
            public void onError(int code, String error) {
                OpenIMClient.this.token = null;
                callback.onError(code, error);
            }

            public void onSuccess(UserInfo data) {
                connect();
                callback.onSuccess("");
            }
        });
    }

    public void logout(OnBase<String> callback) {
        token = null;
        if (socket != null) socket.close(1000, "logout");
        socket = null;
        main.post(() -> callback.onSuccess(""));
    }

    private void connect() {
        if (connListener != null) connListener.onConnecting();
        Request request = new Request.Builder().url(config.wsAddr + "?token=" + token).build();
        socket = http.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                main.post(() -> {
                    if (connListener != null) connListener.onConnectSuccess();
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Message m = GSON.fromJson(text, Message.class);
                main.post(() -> {
                    if (msgListener != null) msgListener.onRecvNewMessage(m);
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                main.post(() -> {
                    if (connListener != null) connListener.onConnectFailed(-1, String.valueOf(t));
                });
            }
        });
    }

    /** POSTs [body] to the relay's [op] and hands the envelope's data, read as [type], to [callback] on the main thread. */
    private <T> void call(String op, JsonObject body, Type type, OnBase<T> callback) {
        if (config == null || token == null) {
            main.post(() -> callback.onError(10006, config == null ? "sdk not initialised" : "not logged in"));
            return;
        }
        Request request = new Request.Builder().url(config.apiAddr + "relay/" + op).header("token", token)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"))).build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(10000, String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JsonObject root = GSON.fromJson(response.body().string(), JsonObject.class);
                    int code = root.get("code").getAsInt();
                    JsonElement data = root.get("data");
                    if (code != 200) {
                        main.post(() -> callback.onError(code, root.get("msg").getAsString()));
                    } else {
                        T value = GSON.fromJson(data, type);
                        main.post(() -> callback.onSuccess(value));
                    }
                } catch (RuntimeException e) {
                    main.post(() -> callback.onError(10000, String.valueOf(e)));
                }
            }
        });
    }

    private static JsonObject body(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    public class MessageManager {
        public Message createTextMessage(String text) {
            return create(101, "textElem", body("content", text));
        }

        public Message createLocationMessage(double latitude, double longitude, String description) {
            JsonObject elem = body("description", description);
            elem.addProperty("latitude", latitude);
            elem.addProperty("longitude", longitude);
            return create(109, "locationElem", elem);
        }

        private Message create(int contentType, String elemName, JsonObject elem) {
            JsonObject m = body("clientMsgID", UUID.randomUUID().toString().replace("-", ""));
            m.addProperty("createTime", System.currentTimeMillis());
            m.addProperty("contentType", contentType);
            m.addProperty("status", 1);
            m.add(elemName, elem);
            return GSON.fromJson(m, Message.class);
        }

        /** Sends [message] to the user [recvID]; groups are not part of the stand-in, so [groupID] is not read. */
        public void sendMessage(OnMsgSendCallback callback, Message message, String recvID, String groupID, OfflinePushInfo offlinePushInfo) {
            JsonObject b = body("recvID", recvID);
            b.add("message", GSON.toJsonTree(message));
            b.add("offlinePush", GSON.toJsonTree(offlinePushInfo));
            call("send", b, Message.class, new OnBase<Message>() {
                public void onError(int code, String error) {
                    callback.onError(code, error);
                }

                public void onSuccess(Message data) {
                    callback.onSuccess(data);
                }
            });
        }

        /** Up to [count] messages after [startMsg], or the latest [count] when it is null, oldest first. */
        public void getAdvancedHistoryMessageListReverse(OnBase<AdvancedMessage> callback, String conversationID, Message startMsg, int count) {
            JsonObject b = body("conversationID", conversationID, "startClientMsgID", startMsg == null ? "" : startMsg.getClientMsgID());
            b.addProperty("count", count);
            call("history", b, AdvancedMessage.class, callback);
        }

        public void markMessageAsReadByConID(OnBase<String> callback, String conversationID) {
            call("read", body("conversationID", conversationID), String.class, callback);
        }

        public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
            msgListener = listener;
        }
    }

    public class ConversationManager {
        public void getAllConversationList(OnBase<List<ConversationInfo>> callback) {
            call("conversations", new JsonObject(), new TypeToken<List<ConversationInfo>>() {}.getType(), callback);
        }

        /** The single chat with [sourceID], made when there is none. */
        public void getOneConversation(OnBase<ConversationInfo> callback, String sourceID, int sessionType) {
            call("conversation", body("sourceID", sourceID), ConversationInfo.class, callback);
        }

        public void deleteConversationAndDeleteAllMsg(OnBase<String> callback, String conversationID) {
            call("delete", body("conversationID", conversationID), String.class, callback);
        }
    }

    public class FriendshipManager {
        public void setFriendRemark(OnBase<String> callback, String userID, String remark) {
            call("remark", body("userID", userID, "remark", remark), String.class, callback);
        }

        public void addBlacklist(OnBase<String> callback, String userID) {
            call("blacklist/add", body("userID", userID), String.class, callback);
        }

        public void removeBlacklist(OnBase<String> callback, String userID) {
            call("blacklist/remove", body("userID", userID), String.class, callback);
        }

        public void getBlacklist(OnBase<List<UserInfo>> callback) {
            call("blacklist", new JsonObject(), new TypeToken<List<UserInfo>>() {}.getType(), callback);
        }
    }

    public class UserInfoManager {
        /** The users' profiles with the logged-in user's remarks; [groupID] is not read. */
        public void getUsersInfoWithCache(OnBase<List<UserInfo>> callback, List<String> userIDs, String groupID) {
            JsonObject b = new JsonObject();
            b.add("userIDs", GSON.toJsonTree(userIDs));
            call("users", b, new TypeToken<List<UserInfo>>() {}.getType(), callback);
        }
    }
}
