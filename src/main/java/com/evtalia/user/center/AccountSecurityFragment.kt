/*
 * Shows the signed-in user's gender, name, phone, region and birth year, lets each be edited, and
 * handles sign-out. Each field is filled from UserServiceProvider. Tapping a field opens a picker,
 * a dialog or another navigation destination. A picked value goes to
 * CenterViewModel.updateUserInfo, and its completion lambda re-reads UserServiceProvider to
 * refresh the text. The region picker uses three parallel lists built from the province.json
 * asset, so the picker's three indices address the same province, city and area across them.
 */
package com.evtalia.user.center

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.um.UmSdk
import com.evtalia.common.utils.L
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.common.view.pickerview.GetJsonDataUtil
import com.evtalia.common.view.pickerview.JsonBean
import com.evtalia.common.view.pickerview.OptionsPickerBuilder
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.margin
import com.evtalia.user.R
import com.evtalia.user.activity.MyMvvmFragment
import com.evtalia.user.databinding.ModuleFragmentAccountSecurityBinding
import com.evtalia.user.login.LoginActivity
import com.evtalia.user.mycode.CenterViewModel
import com.evtalia.user.widget.DialogModifyName
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import java.time.Year
import kotlin.math.max
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Runs inside a navigation graph, since both its actions and its back handling go through
 * findNavController; the binding and view model come from the MyMvvmFragment type arguments.
 */
class AccountSecurityFragment :
    MyMvvmFragment<ModuleFragmentAccountSecurityBinding, CenterViewModel>() {

    /**
     * When true, the fragment's own header is hidden; otherwise the header is set up with back
     * navigation and a title.
     */
    var visibleTitleBar = false
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Taken from the "is_show_top_bar" argument, and false when there are no arguments or that
        // key is absent.
        visibleTitleBar = arguments?.getBoolean("is_show_top_bar") ?: false
        mBinding!!.run {
            etGender.setText(UserServiceProvider.getUserSex())
            etGender.click {
                showSelectGenderView {
                    // On completion the field is refreshed by reading UserServiceProvider again,
                    // not from the value that was picked.
                    mViewModel.updateUserInfo(sex = it){
                        etGender.setText(UserServiceProvider.getUserSex())
                    }
                }
            }
            etName.setText(UserServiceProvider.getUserName())
            etName.click {
                DialogModifyName.Builder(requireActivity(), mCallBack = { name, dialog ->
                    mViewModel.updateUserInfo(name){
                        etName.setText(UserServiceProvider.getUserName())
                        // Broadcasts the avatar/username event with value 0; the dialog is
                        // dismissed only here, inside the update's completion lambda.
                        EventBusUtil.sendEvent(Event(EventCode.EVENT_CODE_UPDATE_AVATAR_USERNAME, 0))
                        dialog?.dismiss()
                    }
                }).show()
            }
            etPhone.setText(UserServiceProvider.getUserPhone())
            etPhone.click {
                findNavController().navigate(
                    AccountSecurityFragmentDirections.actionAccountSecurityToUpdatePhone()
                )
            }
            // Declared var so the region click handler can rebuild it; the three parts are joined
            // with no separator.
            var address =
                "${UserServiceProvider.getUserProvince()}${UserServiceProvider.getUserCity()}${UserServiceProvider.getUserDistrict()}"
            etArea.setText(address)
            etArea.click {
                showSelectAreaView { province, city, area ->
                    mViewModel.updateUserInfo(province = province,city = city,district = area){
                        address =
                            "${UserServiceProvider.getUserProvince()}${UserServiceProvider.getUserCity()}${UserServiceProvider.getUserDistrict()}"
                        etArea.setText(address)
                    }
                }
            }
            val userBirthYear = UserServiceProvider.getUserBirthYear()
            // When no birth year is stored, the field keeps whatever text the layout gives it.
            if (userBirthYear.isNotEmpty()) {
                etAge.setText( getString(R.string.select_year_of_birth, userBirthYear))
            }
            etAge.click {
                showSelectBirthYearView { year ->
                    mViewModel.updateUserInfo(birthYear = year.removeYearSuffix()) {
                        etAge.setText( getString(R.string.select_year_of_birth, UserServiceProvider.getUserBirthYear()))
                    }
                }
            }
            if (visibleTitleBar) {
                commonHeader.root.gone()
            } else {
                commonHeader.headerBack.click {
                    findNavController().navigateUp()
                }
                commonHeader.headerCenterTitle.text = "账号与安全"
                commonHeader.headerTitle.click {
                    findNavController().navigateUp()
                }

                // Pushes the header down by the status bar height so it is not drawn under the
                // status bar.
                commonHeader.rlMarginTop.margin(
                    top = BarUtils.getStatusBarHeight()
                )
            }

            // Clears local login info, opens LoginActivity, broadcasts the logout event, signs off
            // the UmSdk profile, starts the IM logout, then finishes the host activity without
            // waiting for the IM logout result.
            tvLogout.click {
                    UserServiceProvider.clearLoginInfo()
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_CODE_LOGOUT))
                    UmSdk.onProfileSignOff()
                    ImLogout()
                    requireActivity().finish()
            }

            tvAccountCancellation.click {
                findNavController().navigate(
                    AccountSecurityFragmentDirections.actionAccountSecurityToLogout()
                )
            }

        }
    }
    /**
     * Asynchronous OpenIM logout whose success and error are only logged, so sign-out carries on
     * whatever the outcome.
     */
    fun ImLogout(){
        OpenIMClient.getInstance().logout(object : OnBase<String>{
            override fun onError(code: Int, error: String) {
                L.e("jsonjsonLogoutError","---${code}---${error}")
            }

            override fun onSuccess(data: String) {
                L.e("jsonjsonLogoutSuccess","---${data}")
            }
        })
    }

    companion object {
        fun newInstance(visibleTitleBar: Boolean): AccountSecurityFragment {
            return AccountSecurityFragment().apply {
               this.visibleTitleBar = visibleTitleBar
            }
        }
    }
    /**
     * For example "1990年" becomes "1990", and strings without that last character are returned
     * unchanged.
     */
    private fun String.removeYearSuffix(): String {
        return if (this.endsWith("年")) {
            this.dropLast(1)
        } else {
            this
        }
    }
    private fun showSelectAreaView(
        callBack: (
            province: String,
            city: String,
            area: String
        ) -> Unit
    ) {
        // lifecycleScope runs on the main dispatcher, so reading and parsing the asset JSON happen
        // on the main thread before the picker is shown.
        lifecycleScope.launch {
            val options2Items: ArrayList<List<String>> = ArrayList()
            val options3Items: ArrayList<List<List<String>>> = ArrayList()
            val jsonBean = initJsonData(options2Items, options3Items)
            val pvOptions =
                OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
                    val province = if (jsonBean.isNotEmpty()) {
                        jsonBean[options1].pickerViewText
                    } else {
                        ""
                    }
                    // A province with no cities gives an empty city name.
                    val city = if (options2Items.isNotEmpty()) {
                        if (options2Items[options1].isNotEmpty()) {
                            options2Items[options1][option2]
                        } else ""
                    } else ""
                    // The area is "" when the chosen province has no cities or the chosen city has
                    // no areas, for example a city entry whose area list is empty.
                    val area = if (options2Items.isNotEmpty()) {
                        if (options3Items[options1].isNotEmpty() && options3Items[options1][option2]
                                .isNotEmpty()
                        ) {
                            options3Items[options1][option2][options3]
                        } else ""
                    } else ""
                    val tx = province + city + area
                    // When the province and city names match, the province is sent as empty, so
                    // only the city and area carry that name.
                    if (province == city){
                        callBack(
                            "",
                            city,
                            area
                        )
                    }else{
                        callBack(
                            province,
                            city,
                            area
                        )
                    }

                }.apply {
                    setTitleText("地区选择")
                    setTitleColor(Color.parseColor("#02142C"))
                    setDividerColor(Color.parseColor("#D8DCE4"))
                    setTextColorCenter(Color.parseColor("#02142C"))
                    setCancelColor(Color.parseColor("#B8BCC4"))
                    setSubmitColor(Color.parseColor("#3777FD"))
                    setTitleBgColor(Color.WHITE)
                    setTitleSize(18)
                    setSubCalSize(14)
                    setContentTextSize(18)
                }.build<Any>()

            // The three lists are linked levels: options2Items[i] holds the cities of province i
            // and options3Items[i][j] holds the areas of city j in that province; the casts only
            // change the static generic types.
            pvOptions.setPicker(
                jsonBean as MutableList<Any>,
                options2Items as MutableList<MutableList<Any>>,
                options3Items as MutableList<MutableList<MutableList<Any>>>?
            )
            pvOptions.show()
        }
    }

    /**
     * Reads a JSON array and maps each object to JsonBean with Gson; any exception ends the loop,
     * and the entries parsed before it are returned, possibly none.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * Appends to both out-lists once per province in jsonBean order, so their indices match the
     * returned list; a province without cities still gets an empty entry in each.
     */
    private fun initJsonData(
        options2Items: ArrayList<List<String>>,
        options3Items: ArrayList<List<List<String>>>
    ): ArrayList<JsonBean> {
        /*
        *  添加省份数据     */
        val str: String = GetJsonDataUtil().getJson(requireContext(), "province.json")
        val jsonBean = parseData(str)
        /*
         * 添加城市数据      * */
        for (element in jsonBean.indices) {
            val cityList: ArrayList<String> = ArrayList()
            val provinceAreaList: ArrayList<List<String>> = ArrayList()

            for (i in 0 until jsonBean[element].cityList.size) {
                val cityName: String = jsonBean[element].cityList[i].name
                cityList.add(cityName)

                val cityAreaList: MutableList<String> = ArrayList()
                // Copies each city's area list into a new list before adding it to the province's
                // list.
                cityAreaList.addAll(jsonBean[element].cityList[i].area)
                provinceAreaList.add(cityAreaList)
            }

            options2Items.add(cityList)
            options3Items.add(provinceAreaList)
        }
        return jsonBean
    }


    /**
     * Two options, 女 and 男; the picked index maps back to its string, and that string is what the
     * callback receives.
     */
    private fun showSelectGenderView(callBack: (select: String) -> Unit) {
        lifecycleScope.launch {
            val data = listOf("女", "男")
            val pvNoLinkOptions =
                OptionsPickerBuilder(requireContext()) { option1, _, _, _ ->
                    callBack(data[option1])
                }.apply {
                    setTitleText("性别选择")
                    setTitleColor(Color.parseColor("#02142C"))
                    setDividerColor(Color.parseColor("#D8DCE4"))
                    setTextColorCenter(Color.parseColor("#02142C"))
                    setCancelColor(Color.parseColor("#B8BCC4"))
                    setSubmitColor(Color.parseColor("#3777FD"))
                    setTitleBgColor(Color.WHITE)
                    setTitleSize(18)
                    setSubCalSize(14)
                    setContentTextSize(18)
                }
                    .build<Any>()
            pvNoLinkOptions.setPicker(data)
            pvNoLinkOptions.show()
        }
    }

    @SuppressLint("NewApi")
    private fun getYearsList(): List<String> {
        val currentYear = Year.now().value
        val years = mutableListOf<String>()

        // Ascending from 1900 to the current year inclusive, so index k is year 1900 + k and the
        // list holds currentYear − 1899 entries.
        for (year in 1900..currentYear) {
            years.add(getString(R.string.select_year_of_birth, year.toString()))
        }

        return years
    }

    private fun showSelectBirthYearView(callBack: (select: String) -> Unit) {
        lifecycleScope.launch {
            val data = getYearsList()
            val pvNoLinkOptions =
                OptionsPickerBuilder(requireContext()) { option1, _, _, _ ->
                    val select = data[option1]
                    callBack(select)
                }.apply {
                    setTitleText("年份选择")
                    setTitleColor(Color.parseColor("#02142C"))
                    setDividerColor(Color.parseColor("#D8DCE4"))
                    setTextColorCenter(Color.parseColor("#02142C"))
                    setCancelColor(Color.parseColor("#B8BCC4"))
                    setSubmitColor(Color.parseColor("#3777FD"))
                    setTitleBgColor(Color.WHITE)
                    setTitleSize(18)
                    setSubCalSize(14)
                    setContentTextSize(18)
                }
                    .build<Any>()
            pvNoLinkOptions.setPicker(data)
            // Preselect a year about 30 years before the current one
            pvNoLinkOptions.setSelectOptions(max(0, data.size - 30))
            pvNoLinkOptions.show()
        }
    }
}
