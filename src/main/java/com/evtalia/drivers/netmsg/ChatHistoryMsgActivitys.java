/*
 * Shows the signed-in user's conversation list and keeps it current while the screen is in the
 * foreground. updateConversation fetches every conversation from the IM SDK, converts the list
 * with ImData.getDb into the adapter, and switches between the list and the empty view. The list
 * reloads on each resume, on each incoming message, and after a conversation is deleted. The
 * message listener is registered in onResume and cleared in onPause, so message-driven reloads
 * happen only while the screen is visible. Tapping a row opens ChatActivity1 for that
 * conversation's user. Deleting a row asks for confirmation before clearCHistory runs.
 */
package com.evtalia.drivers.netmsg;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalia.common.dialog.MessageDialog;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.netmsg.util.ImData;
import com.evtalia.drivers.netmsg.util.ImListData;
import com.evtalia.framework.base.BaseMvvmActivity;
import com.evtalia.framework.utils.ResUtilsKt;
import com.evtalia.lib_drivers.databinding.ActivityChatHistoryMsgsBinding;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.C2CReadReceiptInfo;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupMessageReceipt;
import io.openim.android.sdk.models.KeyValue;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.RevokedInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.jessyan.autosize.internal.CancelAdapt;

public class ChatHistoryMsgActivitys extends BaseMvvmActivity<ActivityChatHistoryMsgsBinding, ChatViewModel> implements CancelAdapt {


    private ImListAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is vertical and not reversed, so the adapter's first item is drawn at the top.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ImListAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.ivSs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImPopup imPopup = new ImPopup();
                // The popup receives two actions: the first opens ManageActivity and the second
                // opens BlacklistActivity.
                imPopup.showBottomPopup(mBinding.ivSs, ChatHistoryMsgActivitys.this,
                        new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent intent = new Intent(ChatHistoryMsgActivitys.this, ManageActivity.class);
                        startActivity(intent);
                        return null;
                    }
                },
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Intent intent = new Intent(ChatHistoryMsgActivitys.this, BlacklistActivity.class);
                                startActivity(intent);
                                return null;
                            }
                        });
            }
        });


        if (adapter != null) {
            adapter.setOnItemClickCallback(new ImListAdapter.CallBack() {
                @Override
                public void onClick(ImListData data) {
                    Intent intent = new Intent(ChatHistoryMsgActivitys.this, ChatActivity1.class);
                    // The peer's ID is passed under the "userID" extra, the same key
                    // ImNotificationUtil puts on its tap intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("userID", data.getConversationInfo().getUserID());
                    startActivity(intent);

                }

                @Override
                public void onDelete(ImListData data) {


                    // Cancel only closes the dialog. Confirm starts the deletion and closes the
                    // dialog at once, without waiting for the asynchronous result.
                    new MessageDialog.Builder(ChatHistoryMsgActivitys.this).setTitle("")
                            .setMessage("删除后将无法再次恢复，是否继续删除")
                            .setConfirm("删除")
                            .setConfirmTxtColor(ResUtilsKt.getColorFromResource(com.evtalia.common.R.color.color_0165b8))
                            .setCancel("我再想想")
                            .setonCancelListener(new Function1<Dialog, Unit>() {
                                @Override
                                public Unit invoke(Dialog dialog) {
                                    dialog.dismiss();
                                    return null;
                                }
                            })
                            .setonConfirmListener(new Function1<Dialog, Unit>() {
                                @Override
                                public Unit invoke(Dialog dialog) {
                                    // This only starts the deletion; the row disappears later,
                                    // when clearCHistory's success callback reloads the whole
                                    // list.
                                    clearCHistory(data.getConversationInfo().getConversationID());
                                    dialog.dismiss();
                                    return null;
                                }
                            }).create().show();


                }

                @Override
                public void onClick() {
                    adapter.getList();
                }
            });
        }

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * 删除会话及其所有消息，成功后刷新会话列表
     *
     * @param ids 会话id
     */
    public void clearCHistory(String ids) {
        // Deletes the conversation together with all of its messages. On success the full list is
        // fetched again instead of removing the one row locally. On error nothing happens and the
        // row stays.
        OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(
                new OnBase<String>() {
                    @Override
                    public void onSuccess(String data) {

                        updateConversation();
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                }, ids);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded first so it reflects changes made while away, such as messages read
        // in the chat screen. The listener is then registered again, because onPause set it to
        // null.
        updateConversation();
        ImAdvancedMsgListener();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is cleared while paused so the SDK no longer holds this activity.
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(null);
    }

    /**
     * 更新回话列表数据
     */
    public void updateConversation() {
        // Fetches every conversation in one call, with no paging. Each reload replaces the
        // adapter's contents completely.
        OpenIMClient.getInstance().conversationManager.getAllConversationList(
                new OnBase<List<ConversationInfo>>() {
                    @Override
                    public void onError(int code, String error) {
                        L.e("jsonjson" + "Conversation1", "---获取回话列表异常：" + code + "---" + error);
                    }

                    @Override
                    public void onSuccess(List<ConversationInfo> data) {
                        L.e("jsonjson" + "Conversation2", "---获取回话列表：" + data.size());
                        adapter.setList(ImData.getDb(data));
                        // The view toggle uses the raw SDK list size. For example, 0 conversations
                        // hides the list and shows the empty view, and 3 conversations do the
                        // reverse.
                        if (data.size() == 0) {
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.viewEmptyData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmptyData.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }

                    }

                });
    }


    /**
     * 消息监听
     */
    public void ImAdvancedMsgListener() {

        // Only onRecvNewMessage changes the screen. Every other callback, including offline
        // messages, revokes and read receipts, only logs.
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(new OnAdvanceMsgListener() {

            /**
             * 接收消息
             * @param msg 新消息
             */
            @Override
            public void onRecvNewMessage(Message msg) {
                // Each incoming message triggers a full reload, so the last-message text and the
                // order come from the SDK again rather than being patched locally.
                updateConversation();
            }

            @Override
            public void onRecvC2CReadReceipt(List<C2CReadReceiptInfo> list) {
                L.e("jsonjson" + "ononRecvC2CReadReceipt", "---" + list.toString());
            }

            @Override
            public void onRecvMessageRevokedV2(RevokedInfo info) {
                L.e("jsonjson" + "oonRecvMessageRevokedV2", "---" + info.toString());
            }

            @Override
            public void onRecvMessageExtensionsChanged(String msgId, List<KeyValue> list) {
                L.e("jsonjson" + "onRecvMessageExtensionsChanged", "---" + msgId + "---" + list.toString());
            }

            @Override
            public void onRecvMessageExtensionsDeleted(String msgId, List<String> list) {
                L.e("jsonjson" + "onRecvMessageExtensionsDeleted", "---" + msgId + "---" + list.toString());
            }

            @Override
            public void onRecvMessageExtensionsAdded(String msgId, List<KeyValue> list) {
                L.e("jsonjson" + "onRecvMessageExtensionsAdded", "---" + msgId + "---" + list.toString());
            }

            @Override
            public void onMsgDeleted(Message message) {
                L.e("jsonjson" + "onMsgDeleted", "---" + message.toString());
            }

            @Override
            public void onRecvOfflineNewMessage(List<Message> list) {
                L.e("jsonjson" + "onRecvOfflineNewMessage", "---" + list.toString());
            }


            @Override
            public void onRecvGroupMessageReadReceipt(GroupMessageReceipt groupMessageReceipt) {
                L.e("jsonjson" + "onRecvGroupMessageReadReceipt", "---" + groupMessageReceipt.toString());
            }
        });
    }
}
