/*
 * Shows the explanation text for one app permission, picked by an index passed in the navigation
 * arguments. The header's back icon and title both navigate up. The text is set once in initData
 * from a fixed list built out of the string fields.
 */
package com.evtalia.user.center

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.evtalia.framework.base.BaseMvvmFragment
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.margin
import com.evtalia.user.databinding.ModuleFragmentPerDescriptionBinding
import com.evtalia.user.mycode.CenterViewModel

/**
 * 权限说明
 */
class PermissionDescriptionFragment :
    BaseMvvmFragment<ModuleFragmentPerDescriptionBinding, CenterViewModel>() {


    /**
     * Each string field is the full body text for one permission, with literal \n\n separators
     * between numbered points.
     */
    private val camera =
        "1、获取您拍摄的图片、视频内容信息以实现头像上传/更换、问题反馈上报功能；\n\n2、自动执行拍照、录像功能下识别您的面部参数以及您的相机中的相关参数，以为您提供自动拍摄以及自动美颜效果。"

    private val mic =
        "1、获取您的麦克风，监听您的声音，与您规定的声音进行匹配，匹配成功，执行对应的动作；\n\n2、使用麦克风进行录音；\n\n3、在录像、屏幕录制中使用麦克风录制声音。"

    private val location =
        "获取您的地理位置，保障您可以使用APP的到达指定位置时、离开指定位置时、电子围栏相关功能进行位置匹配等，然后执行相关动作。"


    private val phone =
        "1、作为条件：获取您的电话相关信息以匹配您自定义的电话相关的设定；\n\n2、作为结果：执行您提前设定的电话相关动作：拨打电话、挂断电话"


    private val sms =
        "获取您的短信来源、短信内容，以匹配您设定的短信条件；给您指定的联系人发送您指定的短信信息。"

    private val bluetooth =
        "获取您所在位置附近的蓝牙信息，匹配与连接您设定好的蓝牙设备信息"

    private val wifi =
        "获取您所在位置附近的Wi-Fi信息，匹配与连接您设定好的Wi-Fi"

    private val address =
        "获取您的通讯录信息，方便您录入条件/结果参数值、判断呼入、呼出电话号码是否是通讯录中联系人。"

    private val storage =
        "获取您存储拍摄的照片、视频内容信息以实现头像上传/更换、问题反馈上报功能；"

    private val notification =
        "作为条件：用于应用程序收到通知时根据通知获取相关关键字。"

    private val alertWindow =
        "用于应用程序在屏幕上显示一个浮动窗口"

    private val accessibilityService =
        "在无法实际操作屏幕时，通过模拟人的手指在屏幕上点击、滑动等动作，实现对手机的操作，可自定义模拟操作。"

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        // Without a bound view this returns early, leaving the header unwired and the description
        // empty.
        val headerBinding = mBinding?.commonHeader ?: return
        headerBinding.headerBack.click {
            findNavController().navigateUp()
        }
        headerBinding.headerTitle.text = "返回"
        headerBinding.headerTitle.click {
            findNavController().navigateUp()
        }
        // Offsets the header by the status-bar height so it sits below the bar.
        headerBinding.rlMarginTop.margin(top = BarUtils.getStatusBarHeight())
        // requireArguments() throws IllegalStateException if the fragment was opened without
        // arguments. The argument is the row's position in PermissionSettingFragment's list.
        val position = PermissionDescriptionFragmentArgs.fromBundle(requireArguments()).permissionName
        // The list order fixes the index mapping: 0 is camera, 1 location, 2 mic, and so on up to
        // 9 for accessibilityService. Any position outside 0..9 throws IndexOutOfBoundsException.
        mBinding?.tvDescription?.text = listOf(
            camera, location, mic, address, phone, sms, storage, notification, alertWindow, accessibilityService
        )[position]
    }


}
