/*
 * Gives other modules access to the current user's data and login flows. Identity, session and
 * navigation calls go through iUserService, which ARouter fills when the object initializes.
 * Profile fields such as phone, city and sex are read directly from MMKV keys, with an empty
 * string as the fallback. Every service-backed call asserts non-null with !!, so it throws if the
 * login route did not resolve.
 */
package com.evtalia.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.evtalia.common.service.IUserService
import com.evtalia.framework.utils.MMKVUtils

object UserServiceProvider {
    /**
     * A plain public field with no accessors; it stays null until injection assigns it.
     */
    @JvmField
    @Autowired(name = "/login/service/login")
    var iUserService: IUserService? = null
    init {
        ARouter.getInstance().inject(this)
    }
    fun isLogin(): Boolean {
        return iUserService!!.isLogin()
    }
    fun getUserName(): String{
        return iUserService!!.getUserName()
    }
    fun saveUserName(userName: String?){
        // Null or empty names are skipped, so a previously stored name is never replaced by a
        // blank one.
        if (!userName.isNullOrEmpty()){
            MMKVUtils.putString("user_name",userName)
        }
    }
    fun getUniqueDeviceId(): String{
        // When nothing is stored under the key, this returns the ID from DeviceUtils. That
        // fallback is computed on every call and is not saved here.
        return MMKVUtils.getString("unique_device_id", DeviceUtils.getUniqueDeviceId())
    }
    fun getUserPhone(): String{
        return MMKVUtils.getString("user_phone", "")
    }
    fun getUserAvatar(): String?{
        return iUserService!!.getUserAvatar()
    }
    fun getUserDistrict(): String{
        return MMKVUtils.getString("user_district", "")
    }
    fun getUserProvince(): String{
        return MMKVUtils.getString("user_province", "")
    }
    fun getUserCity(): String{
        return MMKVUtils.getString("user_city", "")
    }
    fun getUserBirthYear(): String{
        return MMKVUtils.getString("user_birth_year", "")
    }
    fun getUserSex(): String{
        return MMKVUtils.getString("user_sex", "")
    }
    fun getUserId(): Int {
        return iUserService!!.getUserId()
    }
    fun getUserIdMD5(): String? {
        return iUserService!!.getUserIdMd5()
    }
    fun getUserToken():String?{
        return iUserService!!.getUserToken()
    }
    /**
     *跳到登录页面
     */
    fun toLogin(context: Context){
        iUserService!!.toLogin(context)
    }
    /**
     *清除登录信息
     */
    fun clearLoginInfo(){
        iUserService!!.clearLoginInfo()
    }
    fun clearLoginInfoToLogin(context: Context){
        iUserService!!.clearLoginInfoToLogin(context)
    }
    /**
     *跳到个人中心页面
     */
    fun toPersonalCenter(context: Context){
        iUserService!!.toPersonalCenter(context)
    }
    fun toAccountSecurity(context: Context){
        iUserService!!.toAccountSecurity(context)
    }
}
