/*
 * Shows the user's OpenIM conversations as a list whose rows can be checked and then deleted along
 * with all their messages. Each time the screen resumes it fetches every conversation and
 * registers a message listener that fetches again when a new message arrives. The fetched list
 * goes through ImData.getDb before it reaches the adapter, and an empty result swaps the list for
 * the empty-state view. The adapter's rows are the shared state: their checked flags are set in
 * the list and read back by the delete button and by the dialog callback.
 */
package com.evtalia.drivers.netmsg;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalia.common.utils.L;
import com.evtalia.drivers.netmsg.adapter.manageAdapter;
import com.evtalia.drivers.netmsg.dialog.delDiaLog;
import com.evtalia.drivers.netmsg.util.ImData;
import com.evtalia.drivers.netmsg.util.ImListData;
import com.evtalia.framework.base.BaseMvvmActivity;
import com.evtalia.lib_drivers.databinding.ActivityManageBinding;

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

import me.jessyan.autosize.internal.CancelAdapt;

//消息管理
public class ManageActivity extends BaseMvvmActivity<ActivityManageBinding, ChatViewModel> implements CancelAdapt {

    /**
     * Rows come from ImData and carry their own selection flag (isChecked/setChecked), which the
     * delete button reads back through getList().
     */
    private manageAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Vertical and not reversed, so conversations appear top to bottom in the order the
        // adapter holds them.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new manageAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);

        // 返回按钮
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvDelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rows are replaced with whatever ImData.getDb1 returns for the current rows
                // and the flag true.
                adapter.setList(ImData.getDb1(adapter.getList(), true));
            }
        });
        // 删除
        mBinding.tvsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ImListData> list = adapter.getList();
                // Counts the checked rows first; with zero checked no dialog is shown and nothing
                // is deleted.
                int num = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        num++;
                    }
                }


                if (num > 0) {
                    // The count goes to the dialog as a string alongside the fixed argument "1".
                    delDiaLog diaLog = new delDiaLog(ManageActivity.this, "1", String.valueOf(num));
                    diaLog.show();
                    // The callback is attached just after show and runs only when the dialog
                    // invokes getDb.
                    diaLog.setGetDb(new delDiaLog.getDb() {
                        @Override
                        public void getDb() {
                            // Reads the list again at callback time, so it uses the checked flags
                            // as they are when the dialog calls back.
                            List<ImListData> list = adapter.getList();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isChecked()) {
                                    // Each checked conversation gets its own asynchronous delete;
                                    // their results are only logged here.
                                    clearCHistory(list.get(i).getConversationInfo().getConversationID());
                                }
                            }

                            // Nothing waits for the delete callbacks; the refresh simply runs 500
                            // ms later on the thread that created this Handler.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    updateConversation();
                                }
                            }, 500);

                        }
                    });


                }

            }
        });
    }

    // 清除聊天记录
    public void clearCHistory(String conversationID) {
        // Removes the conversation and all its messages in one SDK call; both outcomes are only
        // logged.
        OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                L.e("jsonjson1", "---" + code + "---" + error);
            }

            @Override
            public void onSuccess(String data) {
                L.e("jsonjson2", "---" + data);
            }
        }, conversationID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateConversation();
        // The listener is set again on every resume.
        ImAdvancedMsgListener();
    }

    public void updateConversation() {
        OpenIMClient.getInstance().conversationManager.getAllConversationList(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onError(int code, String error) {
                L.e("jsonjsonConversation1", "---获取回话列表异常：" + code + "---" + error);
            }

            @Override
            public void onSuccess(List<ConversationInfo> data) {
                L.e("jsonjsonConversation2", "---获取回话列表：" + data.size());


                // Every row is replaced by ImData.getDb's conversion of the fetched conversations.
                adapter.setList(ImData.getDb(data));

                // An empty fetch hides the list and shows the empty-state view; any other size
                // does the reverse.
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

    // 监听收到新的消息
    public void ImAdvancedMsgListener() {
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(new OnAdvanceMsgListener() {
            @Override
            public void onRecvNewMessage(Message message) {
                // Only a new online message triggers a refetch; the other callbacks below just
                // log.
                updateConversation();
            }

            @Override
            public void onRecvC2CReadReceipt(List<C2CReadReceiptInfo> list) {
                L.e("jsonjsonononRecvC2CReadReceipt", "---" + list.toString());
            }

            @Override
            public void onRecvMessageRevokedV2(RevokedInfo info) {
                L.e("jsonjsonoonRecvMessageRevokedV2", "---" + info.toString());
            }

            @Override
            public void onRecvMessageExtensionsChanged(String msgId, List<KeyValue> reactionExtensionList) {
                L.e("jsonjsononRecvMessageExtensionsChanged", "---" + msgId + "---" + reactionExtensionList.toString());
            }

            @Override
            public void onRecvMessageExtensionsDeleted(String msgId, List<String> reactionExtensionList) {
                L.e("jsonjsononRecvMessageExtensionsDeleted", "---" + msgId + "---" + reactionExtensionList.toString());
            }

            @Override
            public void onRecvMessageExtensionsAdded(String msgId, List<KeyValue> reactionExtensionList) {
                L.e("jsonjsononRecvMessageExtensionsAdded", "---" + msgId + "---" + reactionExtensionList.toString());
            }

            @Override
            public void onMsgDeleted(Message message) {
                L.e("jsonjsononMsgDeleted", "---" + message.toString());
            }

            @Override
            public void onRecvOfflineNewMessage(List<Message> list) {
                // Offline messages are logged but do not refresh the list.
                L.e("jsonjsononRecvOfflineNewMessage", "---" + list.toString());
            }

            @Override
            public void onRecvGroupMessageReadReceipt(GroupMessageReceipt receipt) {
                L.e("jsonjsononRecvGroupMessageReadReceipt", "---" + receipt.toString());
            }
        });
    }
}
