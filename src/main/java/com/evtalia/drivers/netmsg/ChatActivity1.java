/*
 * Runs a one-to-one chat screen over the OpenIM SDK for the peer whose id arrives in the launch
 * intent. Setup loads the peer's display name and wires the adapter and header menu, then looks up
 * the conversation. Only after that lookup succeeds does it load history, mark the conversation
 * read and install the live receive listener. Sent, loaded and received OpenIM messages are each
 * converted into MessageDb rows and wrapped as ChatMultipleEntity items for ChatAdapter, and
 * location messages expand into two rows. The header menu sets a friend remark, clears the
 * conversation or blacklists the peer, each behind a dialog.
 */
package com.evtalia.drivers.netmsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalia.common.constant.MessageDb;
import com.evtalia.common.constant.SenderUser;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.netmsg.dialog.QkDiaLog;
import com.evtalia.drivers.netmsg.openmap.OpenMapUtil;
import com.evtalia.framework.base.BaseMvvmActivity;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.lib_drivers.R;
import com.evtalia.lib_drivers.databinding.ActivityChatBinding;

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

/**
 * Screen state lives in fields shared by every callback. userID identifies the peer, while
 * conversationID is filled asynchronously, so any handler that runs before the conversation lookup
 * sees its empty default.
 */
public class ChatActivity1 extends BaseMvvmActivity<ActivityChatBinding, ChatViewModel> {

    /**
     * Passed as the anchor message to the history request; nothing in this class assigns it, so it
     * stays null unless set from outside.
     */
    public Message startMsg = null;
    private ChatAdapter mAdapter;
    /**
     * Peer id read from the "userID" intent extra. It is the receiver of sends, the filter for
     * incoming messages, the target of the remark and blacklist calls, and the test for which side
     * a message belongs to.
     */
    private String userID;
    /**
     * Empty until getOneConversation succeeds; the clear-history action uses whatever value it
     * holds when the user confirms.
     */
    private String conversationID = "";
    /**
     * Backing list handed to ChatAdapter in initAdapter; later updates go through mAdapter.setList
     * and addData rather than through this field.
     */
    private final List<ChatMultipleEntity> chatMultipleEntities = new ArrayList<>();

    /**
     * Order matters here: the send button and layout manager are set first and the header name
     * request is fired. The adapter and header menu are then built before the conversation
     * request, whose success callback uses mAdapter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        // getStringExtra returns null rather than throwing when the extra is absent, so userID can
        // be null and is then passed on unchanged to every later call.
        try {
            userID = getIntent().getStringExtra("userID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // TextUtils.isEmpty only rejects zero-length text, so whitespace-only input is still sent;
        // userID is passed both as the receiver and as the trailing id.
        mBinding.btnSend.setOnClickListener(view -> {
            String content = String.valueOf(mBinding.etMsg.getText());
            if (TextUtils.isEmpty(content)) {
                TipsToast.INSTANCE.showTips("发送消息不能为空");
            } else {
                sendMessage(content, userID, userID);
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //获取一个用户的信息
        List<String> list = new ArrayList<>();
        list.add(userID);
        // Fetches the peer's profile through the cache to fill the header title; errors are
        // ignored, which leaves the layout's default text in place.
        OpenIMClient.getInstance().userInfoManager.getUsersInfoWithCache(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {


            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                if (data.size() != 0) {
                    // A remark wins over the nickname, and only an exactly empty remark falls
                    // back, e.g. remark "" with nickname "N" shows "N".
                    if ("".equals(data.get(0).getRemark())) {
                        mBinding.includeHeadLayout.tvUserName.setText(data.get(0).getNickname());
                    } else {
                        mBinding.includeHeadLayout.tvUserName.setText(data.get(0).getRemark());
                    }
                }

            }
        }, list, userID);

        initAdapter();

        addHeadView();

        //获取一个会话
        OpenIMClient.getInstance().conversationManager.getOneConversation(new OnBase<ConversationInfo>() {
            @Override
            public void onError(int code, String error) {
                L.e("jsonjsonOneConversation1", "---" + code + "---" + error);
            }

            @Override
            public void onSuccess(ConversationInfo data) {
                // Everything that needs the conversation id starts here: the history load, marking
                // read and registering the receive listener, all with the same id.
                conversationID = data.getConversationID();
                refresh(conversationID);
                markReadedByConID(conversationID);
                ImAdvancedMsgListener(conversationID);

            }
        }, userID, 1);

    }

    /**
     * Clicks on the failed-send icon and the two map buttons are routed through one child-click
     * listener that branches on view id.
     */
    private void initAdapter() {
        /*初始化*/
        mAdapter = new ChatAdapter(chatMultipleEntities);
        /*动画*/
        mAdapter.setAnimationEnable(true);
        /*加载*/
        mBinding.recyclerView.setAdapter(mAdapter);

        //定义id
        mAdapter.addChildClickViewIds(R.id.iv_send_failed, R.id.btn_baidu_map, R.id.btn_gaode_map);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which setList and addData replace or
            // extend, so the entry is read at click time.
            ChatMultipleEntity chatMultipleEntity = ((ChatAdapter)adapter).getData().get(position);
            MessageDb messageLogItem = chatMultipleEntity.getMessageLogItem();

            if (view.getId() == R.id.iv_send_failed) {
                showToast("重新发送");
            } else if (view.getId() == R.id.btn_baidu_map) { //百度地图
                // Opens the external map at the entry's coordinates, labelled with the sender's
                // username or "" when that is empty; msg_latitude and msg_longitude must parse as
                // doubles, or Double.parseDouble throws.
                OpenMapUtil.openBaidu(this, (!TextUtils.isEmpty(messageLogItem.getSender_user().getUsername()) ? messageLogItem.getSender_user().getUsername() : ""), Double.parseDouble(messageLogItem.getMsg_latitude()), Double.parseDouble(messageLogItem.getMsg_longitude()));
            } else if (view.getId() == R.id.btn_gaode_map) { //高德地图
                OpenMapUtil.openGaode(this, (!TextUtils.isEmpty(messageLogItem.getSender_user().getUsername()) ? messageLogItem.getSender_user().getUsername() : ""), Double.parseDouble(messageLogItem.getMsg_latitude()), Double.parseDouble(messageLogItem.getMsg_longitude()));
            }
        });
    }

    /**
     * Wires the two header icons: the close icon opens a popup menu of conversation actions, and
     * the back icon finishes the activity.
     */
    private void addHeadView() {

        mBinding.includeHeadLayout.ivChatClose.setOnClickListener(view -> {
            //创建弹出式菜单对象
            PopupMenu popup = new PopupMenu(this, view);//第二个参数是绑定的那个view
            //获取菜单填充器
            MenuInflater inflater = getMenuInflater();
            //填充菜单
            inflater.inflate(R.menu.im_menu, popup.getMenu());
            //绑定菜单项的点击事件
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Remark action. The dialog's name callback sets the friend remark on the
                    // server and shows the new name in the header only on success, so the title
                    // matches the stored remark.
                    if (item.getItemId() == R.id.start) {
                        ImDiaLog imDiaLog = new ImDiaLog(ChatActivity1.this);
                        imDiaLog.show();
                        imDiaLog.setListener(new ImDiaLog.NameListener() {
                            @Override
                            public void item(String name) {
                                OpenIMClient.getInstance().friendshipManager.setFriendRemark(new OnBase<String>() {
                                    @Override
                                    public void onError(int code, String error) {
                                        L.e("jsonjsonFriendRemark1", "---" + code + "---" + error);
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        mBinding.includeHeadLayout.tvUserName.setText(name);

                                    }
                                }, userID, name);
                            }
                        });

                    } else if (item.getItemId() == R.id.start1) {
                        // Clear action: after confirmation the whole conversation and its messages
                        // are deleted; a failure is silent and the list is left as it is.
                        QkDiaLog qkDiaLog = new QkDiaLog(ChatActivity1.this, "1",
                                "确定清空聊天记录吗？", "清除后将无法恢复哦");
                        qkDiaLog.show();
                        qkDiaLog.setListener(new QkDiaLog.NameListener() {
                            @Override
                            public void item() {
                                OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(new OnBase<String>() {
                                    @Override
                                    public void onError(int code, String error) {

                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        // An empty list converts to no entities, so setList
                                        // empties the screen without reloading history.
                                        List<MessageDb> messageDbList = new ArrayList<>();
                                        mAdapter.setList(initChatMultipleEntities(messageDbList));
                                    }
                                }, conversationID);
                            }
                        });
                    } else if (item.getItemId() == R.id.start2) {
                        // Reject action: after confirmation the peer is added to the blacklist;
                        // both outcomes are only logged and the screen does not change.
                        QkDiaLog qkDiaLog = new QkDiaLog(ChatActivity1.this, "1",
                                "确定拒收此用户消息吗？", "拒收后可在已拒收列表取消");
                        qkDiaLog.show();
                        qkDiaLog.setListener(new QkDiaLog.NameListener() {
                            @Override
                            public void item() {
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
                    }

                    // Returning true marks every menu click as handled, including ids that match
                    // none of the branches.
                    return true;
                }
            });
            popup.show();
        });


        mBinding.includeHeadLayout.ivFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //发送消息
    public void sendMessage(String content, String userID, String id) {
        // Builds a text message, attaches offline push info and sends it to userID. On success the
        // input field is cleared and the returned message is converted and appended locally, so
        // the list updates without a reload.
        Message message = OpenIMClient.getInstance().messageManager.createTextMessage(content);
        //会话推送信息
        OfflinePushInfo offlinePushInfo = new OfflinePushInfo();
        //description
        offlinePushInfo.setDesc(content);
        //title
        offlinePushInfo.setTitle(mBinding.includeHeadLayout.tvUserName.getText().toString());
        //ex
        offlinePushInfo.setEx(content);
        // The push title is the header text at send time; it holds the remark or nickname only
        // once the profile lookup has returned.
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {
                L.e("jsonjson发送失败", "发送失败");
            }

            @Override
            public void onProgress(long progress) {
                L.e("jsonjson发送进度", "发送进度" + progress);
            }

            @Override
            public void onSuccess(Message data) {
                L.e("jsonjson发送成功", "发送成功" + data.toString());

                // The field is cleared only on success, so the text stays in it after a failed
                // send.
                mBinding.etMsg.setText("");

                String content = "";
                String lat = "";
                String lng = "";
                int sendType = 1;
                // Content types 101 and 109 are the text and location cases marked in the
                // comments; any other type keeps sendType 1 with empty content.
                if (data.getContentType() == 101) {//文字
                    content = data.getTextElem().getContent();
                    sendType = 1;
                } else if (data.getContentType() == 109) {//位置
                    content = data.getLocationElem().getDescription();
                    lat = String.valueOf(data.getLocationElem().getLatitude());
                    lng = String.valueOf(data.getLocationElem().getLongitude());
                    sendType = 2;
                }

                int isSender;
                // isSender 1 means the message's receiver is the peer, i.e. it was sent from this
                // side; anything else is 2. initChatMultipleEntities uses the same 1/2 split.
                if (data.getRecvID().equals(ChatActivity1.this.userID)) {
                    isSender = 1;
                } else {
                    isSender = 2;
                }

                if (sendType == 1) {
                    // Requires recvID to be numeric: Integer.parseInt fills both the receiver
                    // field and the SenderUser id from it.
                    MessageDb messageDbSend = new MessageDb(String.valueOf(data.getCreateTime()),
                            data.getSenderNickname(), Integer.parseInt(data.getRecvID()), 0, 1, isSender, content,
                            lat, lng, sendType, 0, new SenderUser(data.getSenderFaceUrl() == null ? "" : data.getSenderFaceUrl(),
                            Integer.parseInt(data.getRecvID()), "", data.getSenderNickname()), 0,
                            "", 0);
                    mAdapter.addData(new ChatMultipleEntity(ChatMultipleEntity.TEXT_ME, messageDbSend));
                } else if (sendType == 2) {

                    // A location send adds two rows. The first has item type 3 and the description
                    // with 実時定位 stripped; the second is a TEXT_ME row built with msg_type 1 from
                    // the full description.
                    MessageDb messageDbSendL = new MessageDb(String.valueOf(data.getCreateTime()),
                            data.getSenderNickname(), Integer.parseInt(data.getRecvID()), 0, 1, isSender,
                            content.replace("实时定位", ""), lat, lng, sendType, 0, new SenderUser(data.getSenderFaceUrl() == null ? "" : data.getSenderFaceUrl()
                            , Integer.parseInt(data.getRecvID()), "", data.getSenderNickname()), 0,
                            "", 0);
                    mAdapter.addData(new ChatMultipleEntity(3, messageDbSendL));

                    MessageDb messageDbSendt = new MessageDb(String.valueOf(data.getCreateTime()),
                            data.getSenderNickname(), Integer.parseInt(data.getRecvID()), 0, 1, isSender, content, lat, lng, 1, 0, new SenderUser(data.getSenderFaceUrl() == null ? "" : data.getSenderFaceUrl(),
                            Integer.parseInt(data.getRecvID()), "", data.getSenderNickname()), 0,
                            "", 0);
                    mAdapter.addData(new ChatMultipleEntity(ChatMultipleEntity.TEXT_ME, messageDbSendt));
                }

                // Scrolls to the last row so the entries just added are visible.
                mBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);


            }
        }, message, userID, id, offlinePushInfo);
    }

    //获取一个会话历史
    private void refresh(String conversationID) {
        // Loads conversation history with startMsg as the anchor and 1600 as the count. Each
        // message becomes one MessageDb, or two for a location, before the rows are mapped to
        // adapter items.
        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageListReverse(new OnBase<AdvancedMessage>() {
            @Override
            public void onError(int errCode, String errMsg) {
                L.e("jsonjsonloadHistoryMessageReverse1", "---获取一个会话异常：" + errCode + "---" + errMsg);
            }

            @Override
            public void onSuccess(AdvancedMessage data) {
                List<Message> messageListData = data.getMessageList();
                L.e("jsonjsonloadHistoryMessageReverse2", "---获取一个会话列表：" + messageListData.size());
                List<MessageDb> list = new ArrayList<>();
                // Each message goes through the same type and side detection as sendMessage,
                // comparing recvID with the userID field.
                for (int i = 0; i < messageListData.size(); i++) {


                    String content = "";
                    String lat = "";
                    String lng = "";
                    int sendType = 1;
                    if (messageListData.get(i).getContentType() == 101) {//文字
                        content = messageListData.get(i).getTextElem().getContent();
                        sendType = 1;
                    } else if (messageListData.get(i).getContentType() == 109) {//位置
                        content = messageListData.get(i).getLocationElem().getDescription();
                        lat = String.valueOf(messageListData.get(i).getLocationElem().getLatitude());
                        lng = String.valueOf(messageListData.get(i).getLocationElem().getLongitude());
                        sendType = 2;
                    }

                    int isSender;
                    if (messageListData.get(i).getRecvID().equals(userID)) {
                        isSender = 1;
                    } else {
                        isSender = 2;
                    }

                    // A message whose recvID fails Integer.parseInt is printed and skipped; rows
                    // already added stay in the list.
                    try {
                        MessageDb messageDb = new MessageDb(String.valueOf(messageListData.get(i).getCreateTime()),
                                messageListData.get(i).getSenderNickname(), Integer.parseInt(messageListData.get(i).getRecvID()), 0, 1, isSender, content,
                                lat, lng, sendType, 0, new SenderUser(messageListData.get(i).getSenderFaceUrl() == null ? "" : messageListData.get(i).getSenderFaceUrl(),
                                Integer.parseInt(messageListData.get(i).getRecvID()), "", messageListData.get(i).getSenderNickname()), 0,
                                "", 0);
                        list.add(messageDb);

                        //type 2的需要添加两个消息进去
                        if (sendType == 2) {

                            // The extra row for a location uses msg_type 1 and the stripped
                            // description, so initChatMultipleEntities renders it as text after
                            // the location row built above.
                            MessageDb messageDbL = new MessageDb(String.valueOf(messageListData.get(i).getCreateTime()),
                                    messageListData.get(i).getSenderNickname(), Integer.parseInt(messageListData.get(i).getRecvID()), 0, 1, isSender,
                                    content.replace("实时定位", ""), lat, lng, 1, 0, new SenderUser(messageListData.get(i).getSenderFaceUrl() == null ? "" : messageListData.get(i).getSenderFaceUrl()
                                    , Integer.parseInt(messageListData.get(i).getRecvID()), "", messageListData.get(i).getSenderNickname()), 0,
                                    "", 0);
                            list.add(messageDbL);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // This runs inside the loop, so the adapter list is replaced with all rows
                    // converted so far once per message, and the last call holds the full history.
                    // An empty history never reaches setList.
                    mAdapter.setList(initChatMultipleEntities(list));
                    mBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        }, conversationID, startMsg, 1600);
    }


    //消息转换
    private List<ChatMultipleEntity> initChatMultipleEntities(List<MessageDb> messageList) {
        // Maps each row's is_sender (1 mine, 2 peer) and msg_type (1 text, 2 location) to an item
        // type, e.g. is_sender 2 with msg_type 2 gives IMG_SHE; the local list shadows the field
        // of the same name.
        List<ChatMultipleEntity> chatMultipleEntities = new ArrayList<>();
        // Declared outside the loop, so it is not reset per row: a row matching no branch reuses
        // the previous row's type, and 0 only drops rows until the first match.
        int itemType = 0;
        for (MessageDb messageDb : messageList) {
            if (messageDb.is_sender() == 1) {//自己发出的消息
                if (messageDb.getMsg_type() == 1) {//文字
                    itemType = ChatMultipleEntity.TEXT_ME;
                } else if (messageDb.getMsg_type() == 2) {//即时定位
                    itemType = ChatMultipleEntity.IMG_ME;
                }
            } else if (messageDb.is_sender() == 2) {//对方发来的消息
                if (messageDb.getMsg_type() == 1) {//文字
                    itemType = ChatMultipleEntity.TEXT_SHE;
                } else if (messageDb.getMsg_type() == 2) {//即时定位
                    itemType = ChatMultipleEntity.IMG_SHE;
                }
            }

            if (itemType != 0) {
                chatMultipleEntities.add(new ChatMultipleEntity(itemType, messageDb));
            }
        }
        return chatMultipleEntities;
    }

    //RecvNewMessage刷新页面数据
    public void ImAdvancedMsgListener(String conversationID) {
        // Installs an advanced message listener on the SDK's message manager; only
        // onRecvNewMessage updates the screen, and the other callbacks log or do nothing.
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(new OnAdvanceMsgListener() {
            @Override
            public void onRecvNewMessage(Message data) {
                // Only messages whose sender is this peer are shown; all others return here
                // without being marked read.
                if (!TextUtils.equals(data.getSendID(), userID)) return;
                // Marks the conversation read for each accepted message, using the id captured
                // when the listener was set.
                markReadedByConID(conversationID);
                String content = "";
                String lat = "";
                String lng = "";
                int sendType = 1;
                if (data.getContentType() == 101) {//文字
                    content = data.getTextElem().getContent();
                    sendType = 1;
                } else if (data.getContentType() == 109) {//位置
                    content = data.getLocationElem().getDescription();
                    lat = String.valueOf(data.getLocationElem().getLatitude());
                    lng = String.valueOf(data.getLocationElem().getLongitude());
                    sendType = 2;
                }

                // Incoming rows always use isSender 2. sendType stays 1 for types other than 101
                // and 109, so those are added as an empty text row, and the else branch is reached
                // only for 109.
                if (sendType == 1) {
                    MessageDb messageDb = new MessageDb(String.valueOf(data.getCreateTime()),
                            data.getSenderNickname(), Integer.parseInt(data.getRecvID()), 0, 1, 2, content,
                            lat, lng, sendType, 0, new SenderUser(data.getSenderFaceUrl() == null ? "" : data.getSenderFaceUrl(),
                            Integer.parseInt(data.getRecvID()), "", data.getSenderNickname()), 0,
                            "", 0);

                    mAdapter.addData(new ChatMultipleEntity(ChatMultipleEntity.TEXT_SHE, messageDb));

                } else {


                    // An incoming location adds an IMG_SHE row with the full description, then a
                    // TEXT_SHE row with 実時定位 stripped. This matches the order used by refresh,
                    // whereas sendMessage puts the stripped description on its first row instead.
                    MessageDb messageDbL = new MessageDb(String.valueOf(data.getCreateTime()),
                            data.getSenderNickname(), Integer.parseInt(data.getRecvID()), 0, 1, 2,
                            content, lat, lng, sendType, 0, new SenderUser(data.getSenderFaceUrl() == null ? "" : data.getSenderFaceUrl(),
                            Integer.parseInt(data.getRecvID()), "", data.getSenderNickname()), 0,
                            "", 0);
                    mAdapter.addData(new ChatMultipleEntity(ChatMultipleEntity.IMG_SHE, messageDbL));


                    MessageDb messageDbt = new MessageDb(String.valueOf(data.getCreateTime()),
                            data.getSenderNickname(), Integer.parseInt(data.getRecvID()), 0, 1, 2, content.replace("实时定位", ""), lat, lng, 1, 0, new SenderUser(data.getSenderFaceUrl() == null ? "" : data.getSenderFaceUrl(),
                            Integer.parseInt(data.getRecvID()), "", data.getSenderNickname()), 0,
                            "", 0);
                    mAdapter.addData(new ChatMultipleEntity(ChatMultipleEntity.TEXT_SHE, messageDbt));
                }
                // Scrolls to the newest row after each incoming message.
                mBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);


            }

            @Override
            public void onRecvMessageExtensionsChanged(String msgID, List<KeyValue> reactionExtensionList) {
                // The extension, deletion, offline and group receipt callbacks only log, so
                // offline batches delivered here are not added to the list.
                L.e("jsonjsononRecvMessageExtensionsChanged", "---" + msgID + "---" + reactionExtensionList.toString());
            }

            @Override
            public void onRecvMessageExtensionsDeleted(String msgID, List<String> reactionExtensionList) {
                L.e("jsonjsononRecvMessageExtensionsDeleted", "---" + msgID + "---" + reactionExtensionList.toString());

            }

            @Override
            public void onRecvMessageExtensionsAdded(String msgID, List<KeyValue> reactionExtensionList) {
                L.e("jsonjsononRecvMessageExtensionsAdded", "---" + msgID + "---" + reactionExtensionList.toString());

            }

            @Override
            public void onMsgDeleted(Message message) {
                L.e("jsonjsononMsgDeleted", "---" + message.toString());
            }

            @Override
            public void onRecvOfflineNewMessage(List<Message> list) {
                L.e("jsonjsononRecvOfflineNewMessage", "---" + list.toString());
            }

            @Override
            public void onRecvGroupMessageReadReceipt(GroupMessageReceipt groupMessageReceipt) {
                L.e("jsonjsononRecvGroupMessageReadReceipt", "---" + groupMessageReceipt.toString());
            }

            @Override
            public void onRecvC2CReadReceipt(List<C2CReadReceiptInfo> list) {

            }

            @Override
            public void onRecvMessageRevokedV2(RevokedInfo info) {

            }
        });
    }


    //标记指定会话为已读
    public void markReadedByConID(String sendID) {
        // Marks the conversation with the given id as read; the parameter is named sendID, but
        // every caller here passes conversationID. Results are only logged.
        OpenIMClient.getInstance().messageManager.markMessageAsReadByConID(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {

                L.e("jsonjson标记已读1", "标记已读失败---" + code + "---" + error);
            }

            @Override
            public void onSuccess(String data) {


                L.e("jsonjson标记已读2", "---" + data);
            }
        }, sendID);
    }

}
