/*
 * Shows a one-to-one chat with the user whose ID arrives in the fragment arguments, using the
 * OpenIM client for all messaging. initView looks up the peer's display name and the conversation.
 * Only after the conversation ID is resolved does it load history, mark the conversation read and
 * register the live-message listener. History, sent and received messages are each turned from an
 * SDK Message into one or two MessageDb entries, then wrapped in ChatMultipleEntity rows whose
 * integer type picks the bubble layout in ChatAdapter. The header menu can rename the contact,
 * clear the conversation or blacklist the user, and the back icon is forwarded to an optional
 * click listener.
 */
package com.evtalia.main.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalia.common.constant.MessageDb;
import com.evtalia.common.constant.SenderUser;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.netmsg.ChatAdapter;
import com.evtalia.drivers.netmsg.ChatMultipleEntity;
import com.evtalia.drivers.netmsg.ChatViewModel;
import com.evtalia.drivers.netmsg.ImDiaLog;
import com.evtalia.drivers.netmsg.dialog.QkDiaLog;
import com.evtalia.drivers.netmsg.openmap.OpenMapUtil;
import com.evtalia.framework.base.BaseMvvmFragment;
import com.evtalia.framework.base.pop.BasePopupWindow;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.lib_drivers.R;
import com.evtalia.main.databinding.FragmentChatBinding;
import com.evtalia.main.ui.view.ChatMenuPopup;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.C2CReadReceiptInfo;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupMessageReceipt;
import io.openim.android.sdk.models.KeyValue;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.RevokedInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fragment bound to FragmentChatBinding, with ChatViewModel as its view model type; none of the
 * code below reads the view model, and every message shown comes from OpenIM callbacks.
 */
public class ChatFrg extends BaseMvvmFragment<FragmentChatBinding, ChatViewModel> {
    private String userID;//对方userid
    /**
     * Starting message passed to the reverse history query in refresh; it is null unless a caller
     * assigns it before the conversation is resolved.
     */
    public Message startMsg = null;
    /**
     * Created in initAdapter over chatMultipleEntities; every later append or list replacement
     * goes through this adapter, so it must exist before any SDK callback writes rows.
     */
    private ChatAdapter mAdapter;
    private String conversationID = ""; //会话ID
    /**
     * Empty list the adapter starts from; later rows arrive through the adapter's addData and
     * setList calls.
     */
    private final List<ChatMultipleEntity> chatMultipleEntities = new ArrayList<>();

    /**
     * Wires the send button, then starts two independent asynchronous lookups keyed by userID: the
     * peer's profile for the title, and the conversation for everything message-related.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Cleared here so the live listener accepts messages again when the view is recreated
        // after onDestroyView set the flag.
        viewDestroyed = false;
        // getArguments() may be null when the fragment was created without a bundle; the exception
        // is printed, userID stays null, and that null is passed to every later SDK call.
        try {
            userID = getArguments().getString("userID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getMBinding().btnSend.setOnClickListener(v -> {
            // TextUtils.isEmpty checks only length, so a whitespace-only message is not rejected
            // and is sent as typed.
            String msg = String.valueOf(getMBinding().etMsg.getText());
            if (TextUtils.isEmpty(msg)) {
                TipsToast.INSTANCE.showTips("发送消息不能为空");
            } else {
                // The peer's ID is passed both as the receiver and as the groupID argument.
                sendMessage(msg, userID, userID);
            }
        });
        // Plain vertical list; new rows are appended at the end and scrollToPos keeps the last one
        // visible.
        getMBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The profile query takes a list of IDs; this single-element list holds only the peer.
        List<String> listUserid = new ArrayList<>();
        listUserid.add(userID);
        OpenIMClient.getInstance().userInfoManager.getUsersInfoWithCache(new OnBase<List<UserInfo>>() {
            @Override
            public void onSuccess(List<UserInfo> data) {
                // The first returned profile names the header: its remark when that is not the
                // empty string, otherwise its nickname. An empty result leaves the title
                // unchanged, and errors are ignored.
                if (data.size() != 0) {
                    if ("".equals(data.get(0).getRemark())) {
                        getMBinding().tvUserName.setText(data.get(0).getNickname());
                    } else {
                        getMBinding().tvUserName.setText(data.get(0).getRemark());
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        }, listUserid, userID);

        // Must run before the conversation callback can fire, because refresh and the message
        // listener both write to mAdapter.
        initAdapter();
        addHeadView();


        // This lookup drives the rest of the screen; on failure the error is only logged, so no
        // history is loaded and no listener is registered.
        OpenIMClient.getInstance().conversationManager.getOneConversation(new OnBase<ConversationInfo>() {
            @Override
            public void onError(int code, String error) {
                L.e("jsonjsonOneConversation1", "---" + code + "---" + error);
            }

            @Override
            public void onSuccess(ConversationInfo data) {
                // conversationID starts as "", so the first result is always accepted. A later
                // result for a different conversation is ignored, while a repeat of the same ID
                // runs all three loading steps again.
                if (!TextUtils.isEmpty(conversationID) && !conversationID.equals(data.getConversationID())) {
                    return;
                }
                conversationID = data.getConversationID();
                // These steps all need the resolved ID and run in this order: load history, mark
                // the conversation read, then listen for new messages.
                refresh(conversationID);
                markReadedByConID(conversationID);
                ImAdvancedMsgListener(conversationID);
            }
        }, userID, 1);

    }

    /**
     * Creates the adapter over the shared list and handles taps on the failed-send icon and on the
     * two map buttons inside rows.
     */
    private void initAdapter() {
        // 消息定义
        mAdapter = new ChatAdapter(chatMultipleEntities);
        mAdapter.setAnimationEnable(true);
        getMBinding().recyclerView.setAdapter(mAdapter);
        // Only these three child view IDs are delivered to the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_send_failed, R.id.btn_baidu_map, R.id.btn_gaode_map);
        // The tapped row's MessageDb supplies the map title and coordinates; the title is the
        // sender's username, or "" when that is empty.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatMultipleEntity item = ((ChatAdapter) adapter).getData().get(position);
            MessageDb messageLogDb = item.getMessageLogItem();
            // The failed-send icon only shows a toast; nothing is resent.
            if (view.getId() == R.id.iv_send_failed) {
                showToast("重新发送");
            } else if (view.getId() == R.id.btn_baidu_map) {
                // Coordinates are stored as strings and parsed with Double.parseDouble, so a row
                // whose latitude or longitude is "" throws NumberFormatException here. Location
                // rows built in this class carry String.valueOf of the SDK's doubles.
                OpenMapUtil.openBaidu(
                        requireActivity(),
                        !TextUtils.isEmpty(messageLogDb.getSender_user().getUsername()) ? messageLogDb.getSender_user().getUsername() : "",
                        Double.parseDouble(messageLogDb.getMsg_latitude()),
                        Double.parseDouble(messageLogDb.getMsg_longitude())
                );
            } else if (view.getId() == R.id.btn_gaode_map) {
                OpenMapUtil.openGaode(
                        requireActivity(),
                        !TextUtils.isEmpty(messageLogDb.getSender_user().getUsername()) ? messageLogDb.getSender_user().getUsername() : "",
                        Double.parseDouble(messageLogDb.getMsg_latitude()),
                        Double.parseDouble(messageLogDb.getMsg_longitude())
                );
            }
        });
    }

    /**
     * Sets up the header: the close icon opens the contact menu, and the back icon is forwarded to
     * mListener.
     */
    private void addHeadView() {
        getMBinding().ivChatClose.setOnClickListener(v -> {
            // The popup is built lazily on the first tap and then reused, so its three actions are
            // created only once per fragment instance.
            if (chatMenuPopup == null) {
                // In order, the three Function0 callbacks are the remark editor, the clear-history
                // confirmation and the blacklist confirmation; each returns null as its Unit
                // result.
                chatMenuPopup = new ChatMenuPopup.Builder(
                        requireActivity(),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The dialog reports the entered name through NameListener.item;
                                // the header text changes only after the SDK confirms the new
                                // remark, and a failure is only logged.
                                ImDiaLog exchangeDialog = new ImDiaLog(requireActivity());
                                exchangeDialog.show();
                                exchangeDialog.setListener(new ImDiaLog.NameListener() {
                                    @Override
                                    public void item(String name) {
                                        OpenIMClient.getInstance().friendshipManager.setFriendRemark(new OnBase<String>() {
                                            @Override
                                            public void onError(int code, String error) {
                                                L.e("jsonjsonFriendRemark1", "---" + code + "---" + error);
                                            }

                                            @Override
                                            public void onSuccess(String data) {
                                                getMBinding().tvUserName.setText(name);
                                            }
                                        }, userID, name);
                                    }
                                });
                                return null;
                            }
                        },
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The action runs only when the user confirms through QkDiaLog's
                                // listener.
                                QkDiaLog qkDiaLog = new QkDiaLog(requireActivity(), "1", "确定清空聊天记录吗？", "清除后将无法恢复哦");
                                qkDiaLog.show();
                                qkDiaLog.setListener(new QkDiaLog.NameListener() {
                                    @Override
                                    public void item() {
                                        // Deletes the conversation and all its messages through
                                        // the SDK, using the conversationID field as it is when
                                        // the user confirms.
                                        OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(new OnBase<String>() {

                                            @Override
                                            public void onError(int code, String error) {
                                            }

                                            @Override
                                            public void onSuccess(String data) {
                                                // An empty input to initChatMultipleEntities yields
                                                // an empty row list, so the chat view is cleared
                                                // only after the delete succeeds; on error the rows
                                                // stay.
                                                List<MessageDb> list = new ArrayList<>();
                                                mAdapter.setList(initChatMultipleEntities(list));
                                            }

                                        }, conversationID);
                                    }
                                });
                                return null;
                            }
                        },
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                QkDiaLog qkDiaLog = new QkDiaLog(requireActivity(), "1", "确定拒收此用户消息吗？", "拒收后可在已拒收列表取消");
                                qkDiaLog.show();
                                qkDiaLog.setListener(new QkDiaLog.NameListener() {
                                    @Override
                                    public void item() {
                                        // Adds the peer to the blacklist; both outcomes are only
                                        // logged, and the chat screen stays open.
                                        OpenIMClient.getInstance().friendshipManager.addBlacklist(new OnBase<String>() {
                                            @Override
                                            public void onError(int code, String error) {
                                                L.e("jsonjsonaddBlacklist1", "---" + code + "---" + error);
                                            }

                                            @Override
                                            public void onSuccess(String data) {
                                                L.e("jsonjsonaddBlacklist2", "---添加黑名单" + data);
                                            }
                                        }, userID);
                                    }
                                });
                                return null;
                            }
                        }

                ).create();
            }
            // Shown anchored to the close icon with offsets -5 and -60.
            chatMenuPopup.showAsDropDown(v, -5, -60);
        });
        // The back icon does nothing unless a host has registered a listener through setListener.
        getMBinding().ivFh.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
    }

    /**
     * Optional handler for the back icon, supplied by the host through setListener.
     */
    private View.OnClickListener mListener;

    /**
     * Set in onDestroyView and cleared in initView; the live message callback checks it and drops
     * messages while no view exists.
     */
    private boolean viewDestroyed = false;

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroyView() {
        // Raised before the superclass tears the view down, so a message arriving during or after
        // destruction is ignored by the listener.
        viewDestroyed = true;
        super.onDestroyView();
    }

    /**
     * Header menu, null until the close icon is first tapped.
     */
    BasePopupWindow chatMenuPopup;

    /**
     * Sends a text message and, once the SDK reports the outcome, appends the matching bubble or
     * bubbles. Nothing is shown before the callback, so no pending row appears while a send is in
     * flight.
     */
    public void sendMessage(String inputStr, String receiver, String groupID) {
        // The created message is kept in this local so the error callback can still read its
        // sender fields.
        Message message = OpenIMClient.getInstance().messageManager.createTextMessage(inputStr);
        // The push uses the text as both description and extra, and the header name shown at send
        // time (remark or nickname) as its title.
        OfflinePushInfo offlinePushInfo = new OfflinePushInfo();//离线推送信息
        offlinePushInfo.setDesc(inputStr);
        offlinePushInfo.setTitle(getMBinding().tvUserName.getText().toString());
        offlinePushInfo.setEx(inputStr);
        // The message, receiver, groupID and push info are handed to the SDK in that order.
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onProgress(long progress) {
                L.e("jsonjson发送进度", "发送进度" + progress);
            }

            @Override
            public void onSuccess(Message message1) {
                L.e("jsonjson发送成功", "发送成功" + message1.toString());
                // The input is cleared only from a callback, on success here and on failure below.
                getMBinding().etMsg.setText("");
                String content = "";
                int contentType = 1;
                String lat = "";
                String lon = "";
                // Only content types 101 and 109 are recognised. Any other type keeps content ""
                // and contentType 1, so it is shown as an empty text bubble.
                switch (message1.getContentType()) {
                    case 101://文字消息
                        content = message1.getTextElem().getContent();
                        contentType = 1;
                        break;
                    case 109://位置消息
                        content = message1.getLocationElem().getDescription();
                        lat = String.valueOf(message1.getLocationElem().getLatitude());
                        lon = String.valueOf(message1.getLocationElem().getLongitude());
                        contentType = 2;
                        break;
                }
                // ind is 1 when the message's receiver is the chat peer, else 2. For a message
                // sent from this screen the receiver is the peer, so ind is normally 1.
                int ind;
                if (message1.getRecvID().equals(userID)) {//接受者id是我点的用户id
                    ind = 1;//我发送的消息
                } else {
                    ind = 2;//别人发送的消息
                }
                // contentType 1 adds a single row with view type 1. contentType 2 adds a location
                // card with view type 3, followed by a text row with view type 1.
                if (contentType == 1) {
                    // The receiver ID is parsed with Integer.parseInt for both the entry and its
                    // SenderUser, so a non-numeric ID throws NumberFormatException inside this
                    // callback.
                    MessageDb messageLogItem = new MessageDb(
                            String.valueOf(message1.getCreateTime()),
                            message1.getSenderNickname(),
                            Integer.parseInt(message1.getRecvID()),
                            0,
                            1,
                            ind,
                            content,
                            lat,
                            lon,
                            contentType,
                            0,
                            new SenderUser(
                                    message1.getSenderFaceUrl() == null ? "" : message1.getSenderFaceUrl(),
                                    Integer.parseInt(message1.getRecvID()),
                                    "",
                                    message1.getSenderNickname()),
                            0,
                            "",
                            0);
                    mAdapter.addData(new ChatMultipleEntity(1, messageLogItem));
                } else if (contentType == 2) {
                    // In this card entry, "实时定位" is removed from the description.
                    MessageDb messageLogItem1 = new MessageDb(
                            String.valueOf(message1.getCreateTime()),
                            message1.getSenderNickname(),
                            Integer.parseInt(message1.getRecvID()),
                            0,
                            1,
                            ind,
                            content.replace("实时定位", ""),
                            lat,
                            lon,
                            contentType,
                            0,
                            new SenderUser(
                                    message1.getSenderFaceUrl() == null ? "" : message1.getSenderFaceUrl(),
                                    Integer.parseInt(message1.getRecvID()),
                                    "",
                                    message1.getSenderNickname()),
                            0,
                            "",
                            0);
                    mAdapter.addData(new ChatMultipleEntity(3, messageLogItem1));
                    // The companion text entry keeps the full description but has content type 1,
                    // so it renders as an ordinary bubble under the card.
                    MessageDb messageLogItem2 = new MessageDb(
                            String.valueOf(message1.getCreateTime()),
                            message1.getSenderNickname(),
                            Integer.parseInt(message1.getRecvID()),
                            0,
                            1,
                            ind, content, lat, lon,
                            1,
                            0,
                            new SenderUser(
                                    message1.getSenderFaceUrl() == null ? "" : message1.getSenderFaceUrl(),
                                    Integer.parseInt(message1.getRecvID()),
                                    "",
                                    message1.getSenderNickname()),
                            0,
                            "",
                            0);
                    mAdapter.addData(new ChatMultipleEntity(1, messageLogItem2));

                }
                // Brings the newly appended rows into view.
                scrollToPos();
            }

            // On failure, a local text row is shown in place of the message. It has receiver -1,
            // coordinates "0", a timestamp from the device clock, and the sender fields of the
            // unsent message.
            @Override
            public void onError(int code, String error) {
                L.e("jsonjson发送失败", "发送失败");
                // Any exception while building or adding this row is printed and swallowed, so a
                // failed send never crashes the callback.
                try {
                    getMBinding().etMsg.setText("");
                    MessageDb messageLogItem = new MessageDb(String.valueOf(System.currentTimeMillis()), message.getSenderNickname(), -1, 0, 1, 1, inputStr, "0", "0", 1, 0, new SenderUser(message.getSenderFaceUrl() == null ? "" : message.getSenderFaceUrl(), -1, "", message.getSenderNickname()), 0, "", 0);
                    mAdapter.addData(new ChatMultipleEntity(1, messageLogItem));
                    scrollToPos();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, message, receiver, groupID, offlinePushInfo);
    }

    /**
     * Loads the conversation history through the SDK's reverse query, passing startMsg and the
     * fixed 1600 along, then replaces the adapter content with rows built from the result.
     */
    private void refresh(String conversationID) {
        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageListReverse(new OnBase<AdvancedMessage>() {
            @Override
            public void onError(int code, String error) {
                L.e("jsonjsonloadHistoryMessageReverse1", "---获取一个会话异常：" + code + "---" + error);
            }

            @Override
            public void onSuccess(AdvancedMessage data) {
                // Each SDK message becomes one MessageDb entry, and a location message gets a
                // second, text-typed entry directly after it.
                List<Message> messageList = data.getMessageList();
                List<MessageDb> finalData = new ArrayList<>();
                for (int i = 0; i < messageList.size(); i++) {
                    String content = "";
                    int contentType = 1;
                    String lat = "";
                    String lon = "";
                    // Same mapping as in sendMessage: 101 is text, 109 is a location with its
                    // coordinates turned into strings, and anything else becomes an empty text
                    // entry.
                    switch (messageList.get(i).getContentType()) {
                        case 101://文字消息
                            content = messageList.get(i).getTextElem().getContent();
                            contentType = 1;
                            break;
                        case 109://位置消息
                            content = messageList.get(i).getLocationElem().getDescription();
                            lat = String.valueOf(messageList.get(i).getLocationElem().getLatitude());
                            lon = String.valueOf(messageList.get(i).getLocationElem().getLongitude());
                            contentType = 2;
                            break;
                    }
                    int ind;
                    // ind is 1 when the receiver is the peer, else 2; initChatMultipleEntities
                    // later combines it with the content type to choose the view type.
                    if (messageList.get(i).getRecvID().equals(userID)) {//接受者id是我点的用户id
                        ind = 1;//我发送的消息
                    } else {
                        ind = 2;//别人发送的消息
                    }
                    // If a receiver ID is not numeric, Integer.parseInt throws; the exception is
                    // printed and only that message is skipped.
                    try {
                        MessageDb messageLogItem = new MessageDb(
                                String.valueOf(messageList.get(i).getCreateTime()),
                                messageList.get(i).getSenderNickname(),
                                Integer.parseInt(messageList.get(i).getRecvID()),
                                0,
                                1,
                                ind, content, lat, lon, contentType,
                                0,
                                new SenderUser(
                                        messageList.get(i).getSenderFaceUrl() == null ? "" : messageList.get(i).getSenderFaceUrl(),
                                        Integer.parseInt(messageList.get(i).getRecvID()),
                                        "",
                                        messageList.get(i).getSenderNickname()),
                                0,
                                "",
                                0);
                        finalData.add(messageLogItem);
                        // Location messages get an extra entry with content type 1 and "实时定位"
                        // removed, so the list shows the location card followed by a text bubble.
                        if (contentType == 2) {
                            MessageDb messageLogItem1 = new MessageDb(
                                    String.valueOf(messageList.get(i).getCreateTime()),
                                    messageList.get(i).getSenderNickname(),
                                    Integer.parseInt(messageList.get(i).getRecvID()),
                                    0,
                                    1,
                                    ind, content.replace("实时定位", ""), lat, lon, 1,
                                    0,
                                    new SenderUser(
                                            messageList.get(i).getSenderFaceUrl() == null ? "" : messageList.get(i).getSenderFaceUrl(),
                                            Integer.parseInt(messageList.get(i).getRecvID()),
                                            "",
                                            messageList.get(i).getSenderNickname()),
                                    0,
                                    "",
                                    0);
                            finalData.add(messageLogItem1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs inside the loop, so after each message the adapter gets a new list
                    // built from all entries so far and scrolls to the bottom; the last pass holds
                    // every message. With an empty history the loop never runs, and the adapter
                    // keeps its current rows.
                    mAdapter.setList(initChatMultipleEntities(finalData));
                    scrollToPos();
                }
            }
        }, conversationID, startMsg, 1600);
    }

    //初始化消息
    private List<ChatMultipleEntity> initChatMultipleEntities(List<MessageDb> chatItems) {
        // Maps entries to adapter rows by side and content type: side 1 with type 1 gives view
        // type 1 and with type 2 gives 4; side 2 with type 1 gives 2 and with type 2 gives 3.
        // Example: a received location entry (2, 2) becomes row type 3, and its text companion (2,
        // 1) becomes row type 2.
        List<ChatMultipleEntity> chatMultipleEntities1 = new ArrayList<>();
        // type is declared outside the loop and is not reset per entry, so an entry matching none
        // of the four pairs reuses the previous entry's view type; only entries before the first
        // match are dropped by the check below.
        int type = 0;
        for (MessageDb messageLogItem : chatItems) {
            if (messageLogItem.is_sender() == 1) {
                if (messageLogItem.getMsg_type() == 1) {
                    type = 1;//我发送的文字
                } else if (messageLogItem.getMsg_type() == 2) {
                    type = 4;//我发送的位置
                }
            } else if (messageLogItem.is_sender() == 2) {
                if (messageLogItem.getMsg_type() == 1) {
                    type = 2;//对方发送的文字
                } else if (messageLogItem.getMsg_type() == 2) {
                    type = 3;//对方发送的位置
                }
            }
            if (type != 0) {
                chatMultipleEntities1.add(new ChatMultipleEntity(type, messageLogItem));
            }
        }
        return chatMultipleEntities1;
    }

    //滑动到底部
    private void scrollToPos() {
        // Returns when the binding is gone, for callbacks that arrive after the view is destroyed;
        // otherwise scrolls to the last adapter position.
        if (getMBinding() == null) return;
        getMBinding().recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);//聊天消息列表滑动至底部

    }

    /**
     * Registers a listener with the SDK's message manager; only onRecvNewMessage changes the list.
     * The conversationID argument is captured for marking messages read.
     */
    public void ImAdvancedMsgListener(String conversationID) {
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(new OnAdvanceMsgListener() {
            @Override
            public void onRecvNewMessage(Message message) {
                // Drops messages while the fragment has no view.
                if (viewDestroyed) {
                    return;
                }
                // Keeps only messages whose sender is the chat peer; the filter is skipped when
                // userID is empty or the message is null.
                if (!TextUtils.isEmpty(userID) && message != null && !userID.equals(message.getSendID())) {
                    return;
                }
                // Each accepted message marks the whole conversation read again, before it is
                // rendered.
                markReadedByConID(conversationID);//标为已读
                String content = "";
                int contentType = 1;
                String lat = "";
                String lon = "";
                switch (message.getContentType()) {
                    case 101://文字消息
                        content = message.getTextElem().getContent();
                        contentType = 1;
                        break;
                    case 109://位置消息
                        content = message.getLocationElem().getDescription();
                        lat = String.valueOf(message.getLocationElem().getLatitude());
                        lon = String.valueOf(message.getLocationElem().getLongitude());
                        contentType = 2;
                        break;
                }
                // Received rows always use 2 for the side argument. Text becomes view type 2, and
                // the else branch is reached only for a 109 location, because contentType is never
                // anything but 1 or 2.
                if (contentType == 1) {
                    MessageDb messageLogItem = new MessageDb(
                            String.valueOf(message.getCreateTime()),
                            message.getSenderNickname(),
                            Integer.parseInt(message.getRecvID()),
                            0,
                            1,
                            2, content, lat, lon, contentType,
                            0,
                            new SenderUser(
                                    message.getSenderFaceUrl() == null ? "" : message.getSenderFaceUrl(),
                                    Integer.parseInt(message.getRecvID()),
                                    "",
                                    message.getSenderNickname()),
                            0,
                            "",
                            0);
                    mAdapter.addData(new ChatMultipleEntity(2, messageLogItem));

                } else {
                    // A location becomes a card with view type 3 that keeps the full description,
                    // then a text bubble of type 2 with "实时定位" removed.
                    MessageDb messageLogItem = new MessageDb(
                            String.valueOf(message.getCreateTime()),
                            message.getSenderNickname(),
                            Integer.parseInt(message.getRecvID()),
                            0,
                            1,
                            2, content, lat, lon, contentType,
                            0,
                            new SenderUser(
                                    message.getSenderFaceUrl() == null ? "" : message.getSenderFaceUrl(),
                                    Integer.parseInt(message.getRecvID()),
                                    "",
                                    message.getSenderNickname()),
                            0,
                            "",
                            0);
                    mAdapter.addData(new ChatMultipleEntity(3, messageLogItem));

                    MessageDb messageLogItem1 = new MessageDb(
                            String.valueOf(message.getCreateTime()),
                            message.getSenderNickname(),
                            Integer.parseInt(message.getRecvID()),
                            0,
                            1,
                            2, content.replace("实时定位", ""), lat, lon, 1,
                            0,
                            new SenderUser(
                                    message.getSenderFaceUrl() == null ? "" : message.getSenderFaceUrl(),
                                    Integer.parseInt(message.getRecvID()),
                                    "",
                                    message.getSenderNickname()),
                            0,
                            "",
                            0);
                    mAdapter.addData(new ChatMultipleEntity(2, messageLogItem1));
                }

                // Scrolls after either branch so the newest received row is visible.
                scrollToPos(); // 滑动消息列表最底部
            }


            // This and the remaining callbacks only log. Read receipts, revokes, extension
            // changes, deletions, offline batches and group receipts leave the list unchanged.
            @Override
            public void onRecvC2CReadReceipt(List<C2CReadReceiptInfo> list) {

                L.e("jsonjsonononRecvC2CReadReceipt", "---" + list.toString());
            }

            @Override
            public void onRecvMessageRevokedV2(RevokedInfo revokedInfo) {
                L.e("jsonjsonoonRecvMessageRevokedV2", "---" + revokedInfo.toString());
            }

            @Override
            public void onRecvMessageExtensionsChanged(String s, List<KeyValue> list) {
                L.e("jsonjsononRecvMessageExtensionsChanged", "---" + s + "---" + list.toString());
            }

            @Override
            public void onRecvMessageExtensionsDeleted(String s, List<String> list) {
                L.e("jsonjsononRecvMessageExtensionsDeleted", "---" + s + "---" + list.toString());
            }

            @Override
            public void onRecvMessageExtensionsAdded(String s, List<KeyValue> list) {
                L.e("jsonjsononRecvMessageExtensionsAdded", "---" + s + "---" + list.toString());
            }

            @Override
            public void onMsgDeleted(Message s) {
                L.e("jsonjsononMsgDeleted", "---" + s.toString());
            }

            @Override
            public void onRecvOfflineNewMessage(List<Message> list) {
                L.e("jsonjsononRecvOfflineNewMessage", "---" + list.toString());
            }

            @Override
            public void onRecvGroupMessageReadReceipt(GroupMessageReceipt s) {
                L.e("jsonjsononRecvGroupMessageReadReceipt", "---" + s.toString());
            }
        });
    }

    /**
     * Marks every message in the given conversation as read through the SDK, logging the result
     * either way. It is called after the conversation resolves and again for each accepted new
     * message.
     */
    public void markReadedByConID(String conversationID) {
        OpenIMClient.getInstance().messageManager.markMessageAsReadByConID(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                L.e("jsonjson标记已读2", "---" + data);
            }

            @Override
            public void onError(int code, String error) {
                L.e("jsonjson标记已读1", "标记已读失败---" + code + "---" + error);
            }
        }, conversationID);
    }


}
