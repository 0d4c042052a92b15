/*
 * Builds a popup that lets the user either pick a variable from two fragment pages or enter a
 * value on one of several keyboards. The Builder's init inflates one of two layouts based on
 * gravity, stores it in mBinding, sizes the popup for the current orientation, then calls
 * initData. initData creates the two pages, wires the tab headers through initTabs, attaches the
 * keyboard listener and installs a RadioGroup listener. That listener switches the shared content
 * area between showKeyboard, showContactKeyboard and hiddenKeyboard. Those three methods only
 * toggle visibility of views found by id in mBinding, so mBinding must be set before any of them
 * runs.
 */
package com.evtalia.main.dialog

import android.graphics.Color
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.evtalia.common.keyboard.CycleKeyboard
import com.evtalia.common.keyboard.KeyboardListener
import com.evtalia.common.keyboard.NumberKeyboard
import com.evtalia.common.keyboard.TimerKeyboard
import com.evtalia.common.keyboard.contacts.ContactsKeyboard
import com.evtalia.common.utils.CommonUtils
import com.evtalia.framework.adapter.ViewPage2FragmentAdapter
import com.evtalia.framework.base.BaseDialog
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.dp2px
import com.evtalia.interpreter.config.Callback
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.main.R
import com.evtalia.main.databinding.DialogSelectVariableActionBinding
import com.evtalia.main.databinding.DialogSelectVariableConditionBinding
import com.evtalia.main.ui.fragment.SelectVariableFragment

/**
 * Holds no state of its own; only the nested Builder builds and configures the popup.
 */
class SelectAVariableDialog {
    /**
     * keyboardType picks which keyboard panel is shown and listened to; hasContactsKeyboard adds
     * the contacts option on top of it. The popup is fully built during construction, so all these
     * parameters take effect before the caller can set anything else.
     */
    class Builder(
        activity: FragmentActivity,
        private val gravity: Int,
        varParamsEnum: VarParamsEnum,
        varParamsBean: VarParamsBean?,
        callback: Callback,
        private val keyboardType: Int, //0:圆角转数,1:时间输入 2:数位输入 -1:不显示键盘
        private val keyboardListener: KeyboardListener? = null,
        hideVarSelect: Boolean = false,
        private val hasContactsKeyboard: Boolean = false
    ) :
        BasePopupWindow.Builder<Builder>(activity) {
        /**
         * Typed as the common ViewBinding because it holds either of two generated binding
         * classes; code that needs their fields must check the concrete type, as initTabs does.
         */
        private lateinit var mBinding: ViewBinding

        init {
            // gravity must be Gravity.START or Gravity.END: any other value leaves the lateinit
            // mBinding unset, and reading it below throws UninitializedPropertyAccessException.
            when (gravity) {
                Gravity.START -> {
                    val binding = DialogSelectVariableConditionBinding.inflate(LayoutInflater.from(activity))
                    mBinding = binding
                    // hideVarSelect = true hides the variable option button, so the user sees only
                    // the keyboard choices.
                    binding.rbGetVar.isVisible = !hideVarSelect
                }

                Gravity.END -> {
                    val binding = DialogSelectVariableActionBinding.inflate(LayoutInflater.from(activity))
                    mBinding = binding
                    binding.rbGetVar.isVisible = !hideVarSelect
                }
            }
            contentView = mBinding.root
            // Portrait uses a rounded background at 353.5 x 281.5 dp; landscape is narrower and
            // taller at 260 x 347 dp.
            if(CommonUtils.isPortrait()){
                mBinding.root.setBackgroundResource(R.drawable.bg_corner_16dp)
                setWidth(dp2px(353.5f))
                setHeight(dp2px(281.5f))
            }else{
                width = dp2px(260f)
                height = dp2px(347f)
            }
            backgroundDimAmount = 0.1f
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            // Runs last so that contentView and mBinding are already in place for the id lookups
            // in initData.
            initData(activity, varParamsEnum, varParamsBean, callback)
        }

        private fun initData(
            context: FragmentActivity,
            varParams: VarParamsEnum,
            mVarParamsBean: VarParamsBean?,
            callback: Callback
        ) {
            // Keyed by page index; the adapter reads its pages from this array, so keys 0 and 1
            // must match the tab order used in initTabs.
            val mFragmentArray = SparseArray<Fragment>()
            val mFragmentAdapter =
                ViewPage2FragmentAdapter(context.supportFragmentManager, context.lifecycle, mFragmentArray)
            // The first label is fixed; the second depends on the enum constant's name: NUM or STR
            // get their own labels and any other constant gets a fallback label. Each label puts
            // one character per line so it reads vertically in the tab header.
            val tabNames = varParams.name.let {
                arrayOf(
                    "系\n统\n变\n量",
                    if (it == VarParamsEnum.NUM.toString() || it == VarParamsEnum.NUM.toString()) "数\n值\n变\n量" else if (it == VarParamsEnum.STR.toString()) "文\n本\n变\n量" else "未\n知\n变\n量"
                )
            }
            // Both pages get the same enum, bean and callback and differ only by the index 0 or 1,
            // which matches the system and custom tabs.
            mFragmentArray.append(0, SelectVariableFragment.newInstance(this, varParams, mVarParamsBean, 0, callback))
            mFragmentArray.append(1, SelectVariableFragment.newInstance(this, varParams, mVarParamsBean, 1, callback))
            mFragmentAdapter.setData(mFragmentArray)
            initTabs(tabNames, mFragmentAdapter, mBinding)

            // The keyboard panel is the default view; when keyboardType is -1 the branch below
            // immediately switches back to the variable pages.
            showKeyboard()
            if (keyboardType == -1) {
                // With no keyboard, the radio buttons that switch modes are pointless, so the
                // group is removed and the pager is shown permanently.
                mBinding.root.findViewById<RadioGroup>(R.id.rg_var)?.visibility = View.GONE
                hiddenKeyboard()
            } else {
                // rb_input_num shows the typed keyboard and rb_phone_contacts shows the contacts
                // keyboard; any other checked id falls back to the variable pages.
                mBinding.root.findViewById<RadioGroup>(R.id.rg_var)?.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == R.id.rb_input_num) {
                        showKeyboard()
                    } else if (checkedId == R.id.rb_phone_contacts) {
                        showContactKeyboard()
                    } else {
                        hiddenKeyboard()
                    }
                }
            }
            // Only the keyboard that matches keyboardType receives the listener; a value outside 0
            // to 2, including -1, attaches none here.
            when (keyboardType) {
                0 -> {
                    mBinding.root.findViewById<CycleKeyboard>(R.id.circle_layout)?.setKeyboardListener(keyboardListener)
                }

                1 -> {
                    mBinding.root.findViewById<TimerKeyboard>(R.id.time_layout)?.setKeyboardListener(keyboardListener)
                }

                2 -> {
                    mBinding.root.findViewById<NumberKeyboard>(R.id.number_layout)?.setKeyboardListener(keyboardListener)
                }
            }

            if(hasContactsKeyboard==true){
                mBinding.root.findViewById<ContactsKeyboard>(R.id.layout_contacts_keyboard)?.setKeyboardListener(keyboardListener)
            }
            // Closing the popup calls onKeyDown on the listener, so it receives a final event
            // however the popup is dismissed.
            if (keyboardListener != null) {
                addOnDismissListener {
                    keyboardListener.onKeyDown()
                }
            }
        }

        /**
         * Hides the pager and both tab headers, then shows only the panel for keyboardType. For
         * type -1 all three panels keep their current visibility, which is why initData follows
         * this with hiddenKeyboard in that case.
         */
        private fun showKeyboard() {
            mBinding.root.findViewById<View>(R.id.viewPager)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.cl_system_variables)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.cl_custom_variables)?.visibility = View.GONE
            when (keyboardType) {
                0 -> {
                    mBinding.root.findViewById<View>(R.id.circle_layout)?.visibility = View.VISIBLE
                    mBinding.root.findViewById<View>(R.id.time_layout)?.visibility = View.GONE
                    mBinding.root.findViewById<View>(R.id.number_layout)?.visibility = View.GONE
                }

                1 -> {
                    mBinding.root.findViewById<View>(R.id.circle_layout)?.visibility = View.GONE
                    mBinding.root.findViewById<View>(R.id.time_layout)?.visibility = View.VISIBLE
                    mBinding.root.findViewById<View>(R.id.number_layout)?.visibility = View.GONE
                }

                2 -> {
                    mBinding.root.findViewById<View>(R.id.circle_layout)?.visibility = View.GONE
                    mBinding.root.findViewById<View>(R.id.time_layout)?.visibility = View.GONE
                    mBinding.root.findViewById<View>(R.id.number_layout)?.visibility = View.VISIBLE
                }
            }
            // The contacts option button is shown here, but its keyboard stays hidden until
            // showContactKeyboard runs from the radio listener.
            if(hasContactsKeyboard==true){
                mBinding.root.findViewById<View>(R.id.rb_phone_contacts)?.visibility = View.VISIBLE
                mBinding.root.findViewById<ContactsKeyboard>(R.id.layout_contacts_keyboard)?.visibility = View.GONE
            }
        }

        /**
         * Hides everything else so that the contacts keyboard has the whole content area.
         */
        private fun showContactKeyboard() {
            mBinding.root.findViewById<View>(R.id.viewPager)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.cl_system_variables)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.cl_custom_variables)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.circle_layout)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.time_layout)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.number_layout)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.layout_contacts_keyboard)?.visibility = View.VISIBLE

        }

        /**
         * Restores the variable-picking view: the tab headers and pager become visible and every
         * keyboard panel, contacts included, is hidden.
         */
        private fun hiddenKeyboard() {
            mBinding.root.findViewById<View>(R.id.circle_layout)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.time_layout)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.number_layout)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.cl_system_variables)?.visibility = View.VISIBLE
            mBinding.root.findViewById<View>(R.id.cl_custom_variables)?.visibility = View.VISIBLE
            mBinding.root.findViewById<View>(R.id.viewPager)?.visibility = View.VISIBLE
            mBinding.root.findViewById<ContactsKeyboard>(R.id.layout_contacts_keyboard)?.visibility = View.GONE
        }

        /**
         * The two branches are identical because the generated binding classes are separate types
         * that share field names; a smart cast is needed to reach those fields.
         */
        private fun initTabs(tabNames: Array<String>, mFragmentAdapter: ViewPage2FragmentAdapter, viewBinding: ViewBinding) {
            when(viewBinding){
                is DialogSelectVariableConditionBinding->{
                    viewBinding.tvSystemVariables.text = tabNames[0]
                    viewBinding.tvCustomVariables.text = tabNames[1]
                    // Clicking a header sets the page directly; with swiping disabled below, these
                    // clicks are the only way to change pages.
                    viewBinding.clSystemVariables.click { viewBinding.viewPager.currentItem = 0 }
                    viewBinding.clCustomVariables.click { viewBinding.viewPager.currentItem = 1 }
                    viewBinding.viewPager.adapter = mFragmentAdapter
                    viewBinding.viewPager.isUserInputEnabled = false
                    // Uses ViewPager2's default offscreen limit instead of keeping neighbouring
                    // pages alive.
                    viewBinding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                    // Recolors the headers on each page change: the first color marks the selected
                    // tab, the second the other one. ViewPager2 also reports the initial page, so
                    // the headers start colored for page 0.
                    viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Shadows the Builder's mBinding with the concrete binding so that its
                            // tab text views can be reached without a cast.
                            val mBinding = viewBinding
                            when (position) {
                                0 -> {
                                    mBinding.tvSystemVariables.setTextColor(Color.parseColor("#3777FD"))
                                    mBinding.tvCustomVariables.setTextColor(Color.parseColor("#9499A1"))
                                }

                                1 -> {
                                    mBinding.tvCustomVariables.setTextColor(Color.parseColor("#3777FD"))
                                    mBinding.tvSystemVariables.setTextColor(Color.parseColor("#9499A1"))
                                }
                            }
                        }

                    })
                }
                is DialogSelectVariableActionBinding->{
                    viewBinding.tvSystemVariables.text = tabNames[0]
                    viewBinding.tvCustomVariables.text = tabNames[1]
                    viewBinding.clSystemVariables.click { viewBinding.viewPager.currentItem = 0 }
                    viewBinding.clCustomVariables.click { viewBinding.viewPager.currentItem = 1 }
                    viewBinding.viewPager.adapter = mFragmentAdapter
                    viewBinding.viewPager.isUserInputEnabled = false
                    viewBinding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                    // Same header coloring as the condition layout, applied to the action layout's
                    // views.
                    viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            val mBinding = viewBinding
                            when (position) {
                                0 -> {
                                    mBinding.tvSystemVariables.setTextColor(Color.parseColor("#3777FD"))
                                    mBinding.tvCustomVariables.setTextColor(Color.parseColor("#9499A1"))
                                }

                                1 -> {
                                    mBinding.tvCustomVariables.setTextColor(Color.parseColor("#3777FD"))
                                    mBinding.tvSystemVariables.setTextColor(Color.parseColor("#9499A1"))
                                }
                            }
                        }

                    })
                }
            }

        }

    }
}
