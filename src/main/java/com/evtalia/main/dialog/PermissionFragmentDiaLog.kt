/*
 * Shows a dialog that lists permissions for a named caller, one row per distinct permission
 * string. Each row has buttons that either request the permission or open the matching system
 * settings page. The title and list come from the secondary constructor, or from the saved bundle
 * after recreation. onViewCreated builds rows through PermissionUtil.getDb and subscribes to
 * "permissions" messages on LiveBundle. Each message rebuilds the rows and dismisses the dialog
 * once no row reports info "0" or "2".
 */
package com.evtalia.main.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.dialog.BaseDialogFragment
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.L
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.main.R
import com.evtalia.main.adapter.PermissionAdapter
import com.evtalia.main.adapter.data.PermissonData
import com.evtalia.main.adapter.util.DpUtil
import com.evtalia.main.adapter.util.PermissionUtil
import com.evtalia.main.databinding.PermissionFragmentDialogBinding
import java.text.MessageFormat

class PermissionFragmentDiaLog() : BaseDialogFragment() {
    private var mBinding: PermissionFragmentDialogBinding? = null
    private var title: String? = null
    private var list: MutableList<String>? = null

    /**
     * The no-argument constructor is kept for recreation by the framework, which then depends on
     * the saved-state keys to bring back title and list.
     */
    constructor(title: String?, list: MutableList<String>?) : this() {
        this.title = title
        this.list = list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field because the click handlers and the message listener read it after this
        // call.
        mBinding = PermissionFragmentDialogBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both keys must be present, which onSaveInstanceState ensures. A bundle with only one key
        // leaves the constructor values in place.
        if (savedInstanceState != null &&
            savedInstanceState.containsKey("home_permission_dialog_title") &&
            savedInstanceState.containsKey("home_permission_dialog_list")) {
            title = savedInstanceState.getString("home_permission_dialog_title")
            list = savedInstanceState.getStringArrayList("home_permission_dialog_list")
        }

        // Portrait uses full width and a height of 280dp; landscape uses a 600x270dp box.
        var llp = mBinding!!.llDialog.layoutParams as FrameLayout.LayoutParams
        if (CommonUtils.isPortrait()) {
            llp.width = ViewGroup.LayoutParams.MATCH_PARENT
            llp.height = DpUtil.dp2px(280)
        } else {
            llp.width = DpUtil.dp2px(600)
            llp.height = DpUtil.dp2px(270)
        }


        mBinding!!.nameTv.text = MessageFormat.format("“{0}”需要使用您以下权限是否允许开启", title)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The order after dedupe follows the HashSet, not the caller's list.
        list = list?.let { removeDuplicates(it) }
        val adapter = PermissionAdapter()
        val permissionDataList: MutableList<PermissonData> = ArrayList()
        for (i in list!!.indices) {
            // Brackets and double quotes are stripped before lookup, so
            // ["android.permission.CAMERA"] with quotes becomes android.permission.CAMERA.
            val data = PermissionUtil.getDb(
                list!![i].replace("[", "").replace("\"", "").replace("]", ""), activity
            )
            permissionDataList.add(data)
        }
        // Each message rebuilds every row from scratch through getDb and ignores the payload. It
        // clears and refills the same list the adapter was given.
        LiveBundle.getInstance().addSimpleMsgListener("permissions",
            object : MsgListener.SimpleMsgListener<Any>() {
                override fun onMsg(msg: Any?) {
                    // getDb is passed activity, so messages that arrive without an attached
                    // activity are dropped.
                    if (activity == null) return
                    L.e("jsonjsonpermissions2", "---")
                    val `object`: String = msg.toString()
                    permissionDataList.clear()
                    var allGranted = true
                    for (i in list!!.indices) {
                        val data = PermissionUtil.getDb(
                            list!![i].replace("[", "").replace("\"", "").replace("]", ""),
                            activity
                        )
                        permissionDataList.add(data)
                        // A single row with info "0" or "2" keeps the dialog open. For example,
                        // three rows where only one is "2" leave allGranted false.
                        if (data.info == "0" || data.info == "2") {
                            allGranted = false
                        }
                    }
                    if (allGranted) {
                        dismiss()
                    }
                    adapter.setList(permissionDataList)
                    mBinding!!.recyclerView.adapter = adapter
                }

                override fun onTagMsg(tag: String?, msg: Any?) {}
            })
        adapter.setList(permissionDataList)
        mBinding!!.recyclerView.adapter = adapter
        // Only tv3 and tv4 are handled below; clicks on tv1 and tv2 match neither branch.
        adapter.addChildClickViewIds(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as PermissonData
            // tv3 acts only on info "0". Overlay and all-files access open their per-package
            // settings screens, usage access opens the general list, and notifications open the
            // app details page. Any other permission goes through a runtime request with request
            // code 0.
            if (view.id == R.id.tv3) {
                if (data.info == "0") {
                    if (data.p == "android.permission.SYSTEM_ALERT_WINDOW") {
                        var intent: Intent =
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).setData(
                                Uri.parse(
                                    "package:" + requireActivity().packageName
                                )
                            )
                        requireActivity().startActivityForResult(intent, 0)
                    } else if (data.p == "android.permission.PACKAGE_USAGE_STATS") {
                        requireActivity().startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    } else if (data.p == "android.permission.MANAGE_EXTERNAL_STORAGE") {
                        var intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).setData(
                                Uri.parse(
                                    "package:"
                                            + requireActivity().packageName
                                )
                            )
                        requireActivity().startActivityForResult(intent, 0)
                    } else if (data.p == "android.permission.POST_NOTIFICATIONS") {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        requireActivity().startActivityForResult(intent, 0)
                    } else {
                        L.e(
                            "jsonjson",
                            "---" + arrayOf<String>(data.p) + "---" + data.p
                        )
                        ActivityCompat.requestPermissions(
                            requireActivity(), arrayOf<String?>(data.p), 0
                        )
                    }
                }
            } else if (view.id == R.id.tv4) {
                // tv4 acts only on info "2". It first shows PermissDiaLog with the row's title,
                // and the app details page opens only from that dialog's callback.
                if (data.info == "2") {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val diaLog = PermissDiaLog(activity, data.title)
                    diaLog.setGetDb {
                        //去设置
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        requireActivity().startActivityForResult(intent, 0)
                    }
                    diaLog.show()
                }
            }
        }


        // Tapping the root container dismisses the dialog.
        mBinding!!.llDialogRoot.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Drops repeated strings and returns a new ArrayList in HashSet order, so ["b","a","b"] may
     * come back as ["a","b"].
     */
    private fun removeDuplicates(list: MutableList<String>): MutableList<String> {
        val uniqueList: MutableSet<String> = HashSet(list)
        return ArrayList(uniqueList)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("home_permission_dialog_title", title)
        // The cast holds once onViewCreated has replaced list with the ArrayList from
        // removeDuplicates.
        outState.putStringArrayList("home_permission_dialog_list", list as ArrayList<String>?)
    }
    override fun onDestroy() {
        // Uses the same "permissions" key that onViewCreated subscribed under.
        LiveBundle.getInstance().removeNullMsgListener("permissions")
        super.onDestroy()
    }
}
