package com.evtalia.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtalia.common.R
import com.evtalia.common.decoration.XLinearBuilder
import com.evtalia.common.dialog.MessageDialog
import com.evtalia.common.utils.L
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.drivers.netmsg.BlacklistActivity
import com.evtalia.drivers.netmsg.ChatViewModel
import com.evtalia.drivers.netmsg.ImListAdapter
import com.evtalia.drivers.netmsg.ImPopup
import com.evtalia.drivers.netmsg.ManageActivity
import com.evtalia.drivers.netmsg.util.ImData
import com.evtalia.drivers.netmsg.util.ImListData
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.getColorFromResource
import com.evtalia.main.databinding.FragmentChatHistoryMsgsBinding
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.C2CReadReceiptInfo
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupMessageReceipt
import io.openim.android.sdk.models.KeyValue
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.RevokedInfo
import me.jessyan.autosize.internal.CancelAdapt

class ChatHistoryMsgFrg : BaseMvvmFragment<FragmentChatHistoryMsgsBinding, ChatViewModel>(), CancelAdapt {

    private var adapter: ImListAdapter? = null
    private var chatFrg: ChatFrg? = null
    private var mUnreadCount = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val builder = XLinearBuilder(context)
            builder.setSpacing(15f)
            recyclerView.addItemDecoration(builder.build())
            adapter = ImListAdapter(context)
            recyclerView.adapter = adapter
            ivSs.setOnClickListener {
                ImPopup().showBottomPopup(ivSs, requireActivity(),
                    {
                        startActivity(Intent(requireActivity(), ManageActivity::class.java))
                    },
                    {
                        startActivity(Intent(requireActivity(), BlacklistActivity::class.java))
                    })
            }
            tvHistoryMsg.onClick {
                // Only refreshes when the last load found unread messages. Otherwise a tip says
                // there are none.
                if (mUnreadCount > 0) {
                    updateConversation()
                } else {
                    TipsToast.showTips("暂无未读消息")
                }
            }

        }

        adapter?.setOnItemClickCallback(object : ImListAdapter.CallBack {
            override fun onClick() {
                adapter?.list
            }

            override fun onClick(bean: ImListData) {
                // A new ChatFrg is made per tap. The close listener below removes it through
                // chatFrg!! and only then clears chatFrg, so that order must stay.
                chatFrg = ChatFrg()
                // Runs when the chat closes. It reloads the list, re-registers this fragment's
                // message listener, removes the chat fragment and brings the list back into view.
                chatFrg!!.setListener {
                    updateConversation()
                    ImAdvancedMsgListener()
                    val transaction: FragmentTransaction =
                        childFragmentManager.beginTransaction()
                    transaction.remove(chatFrg!!).commit()
                    childFragmentManager.popBackStack()
                    mBinding?.fragmentContainer?.gone()
                    mBinding?.clChatList?.visible()
                    mBinding?.fragmentContainer?.removeAllViews()
                    chatFrg = null
                }
                // Clears views left from an earlier chat before the new fragment is added.
                mBinding?.fragmentContainer?.childCount?.let {
                    if (it > 0) {
                        mBinding?.fragmentContainer?.removeAllViews()
                    }
                }
                val transaction: FragmentTransaction =
                    childFragmentManager.beginTransaction()
                val bundle = Bundle()
                bundle.putString("userID", bean.conversationInfo.userID)
                chatFrg?.arguments = bundle
                // The chat fragment is tagged with the peer's userID, the same value passed in its
                // arguments.
                transaction.add(com.evtalia.main.R.id.fragment_container, chatFrg!!, bean.conversationInfo.userID)
                transaction.commit()
                // Opening a chat hides the list, and the close listener reverses both.
                mBinding?.fragmentContainer?.visible()
                mBinding?.clChatList?.gone()
            }

            override fun onDelete(bean: ImListData) {

                MessageDialog.Builder(requireActivity())
                    .setTitle("")
                    .setMessage("删除后将无法再次恢复，是否继续删除")
                    .setConfirm("删除")
                    .setConfirmTxtColor(getColorFromResource(R.color.color_0165b8))
                    .setCancel("我再想想")
                    .setonCancelListener {
                        it?.dismiss()
                    }
                    .setonConfirmListener {
                        clearCHistory(bean.conversationInfo.conversationID)
                        it?.dismiss()
                    }.create()
                    .show()
            }
        })
    }

    fun clearCHistory(s: String?) {
        OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(object :
            OnBase<String> {
            // After a delete succeeds the list is reloaded. onError leaves the list unchanged.
            override fun onSuccess(data: String?) {
                updateConversation()
            }

            override fun onError(code: Int, error: String) {

            }

        }, s)
    }

    /**
     * Each return to this screen reloads the list and puts this fragment's message listener back
     * in place.
     */
    override fun onResume() {
        super.onResume()
        updateConversation()
        ImAdvancedMsgListener()
    }

    /**
     * Reloads every conversation. Each success posts event 1130 before the adapter receives the
     * new list.
     */
    fun updateConversation() {
        OpenIMClient.getInstance().conversationManager.getAllConversationList(object :
            OnBase<List<ConversationInfo?>> {
            override fun onError(code: Int, error: String) {
                L.e("jsonjsonConversation1", "---获取回话列表异常：$code---$error")
            }

            override fun onSuccess(data: List<ConversationInfo?>) {
                L.e("jsonjsonConversation2", "---获取回话列表：${data.size}")
                EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_RECEIVED_MESSAGE))
                adapter?.list = ImData.getDb(data)
                if (data.isEmpty()) {
                    mBinding?.recyclerView?.visibility = View.GONE
                    mBinding?.viewEmptyData?.visibility = View.VISIBLE
                } else {
                    mBinding?.viewEmptyData?.visibility = View.GONE
                    mBinding?.recyclerView?.visibility = View.VISIBLE
                    // Recount from scratch on every refresh
                    mUnreadCount = 0
                    for (i in data) {
                        // Sums unread counts over all conversations. For example, counts of 2, 0
                        // and 5 give 7, and the label reads "消息通知(7)".
                        mUnreadCount += i?.unreadCount!!
                    }
                    if (mUnreadCount > 0) {
                        mBinding?.tvHistoryMsg?.text = "消息通知($mUnreadCount)"
                    } else {
                        mBinding?.tvHistoryMsg?.text = "消息通知"
                    }
                }
            }
        })
    }
    /**
     * Only onRecvNewMessage changes state, by refreshing the list. Every other callback just logs.
     */
    fun ImAdvancedMsgListener() {
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(object :
            OnAdvanceMsgListener {
            override fun onRecvC2CReadReceipt(list: List<C2CReadReceiptInfo?>) {
                L.e("jsonjsonononRecvC2CReadReceipt","---$list")
            }

            override fun onRecvGroupMessageReadReceipt(groupMessageReceipt: GroupMessageReceipt) {
                L.e("jsonjsononRecvGroupMessageReadReceipt","---$groupMessageReceipt")
            }

            override fun onRecvMessageExtensionsChanged(msgID: String, list: List<KeyValue?>) {
                L.e("jsonjsononRecvMessageExtensionsChanged","---$msgID---$list")
            }

            override fun onRecvMessageExtensionsDeleted(msgID: String, list: List<String>) {
                L.e("jsonjsononRecvMessageExtensionsDeleted","---$msgID---$list")
            }

            override fun onRecvMessageExtensionsAdded(msgID: String, list: List<KeyValue?>) {
                L.e("jsonjsononRecvMessageExtensionsAdded","---$msgID---$list")
            }

            override fun onRecvMessageRevokedV2(info: RevokedInfo) {
                L.e("jsonjsonoonRecvMessageRevokedV2","---$info")
            }

            override fun onRecvOfflineNewMessage(msg: List<Message?>) {
                L.e("jsonjsononRecvOfflineNewMessage","---$msg")
            }

            override fun onRecvNewMessage(msg: Message) {
                updateConversation()
            }
            override fun onMsgDeleted(message: Message) {
                L.e("jsonjsononMsgDeleted","---$message")
            }

        })
    }
}
