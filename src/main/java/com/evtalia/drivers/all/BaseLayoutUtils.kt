/*
 * Locates views in a window's hierarchy by class and tag, and configures A2MergeView selectors on
 * the screen that holds a save button. findViewByType and findViewWithTagAndType walk children
 * depth-first and return the first match. The two setup methods use the tag search from btnSave's
 * root view, fill in radio options, title and icon according to the model's class and type, and
 * attach a listener that writes broLocalId back into the model. Both setup methods do nothing
 * unless the activity's simple class name is BuildSimpleProgramActivity. They return before
 * calling visible() when the model type is not one they handle.
 */
package com.evtalia.drivers.all

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evtalia.common.R
import com.evtalia.common.constant.DriverFrom
import com.evtalia.common.view.A2MergeView
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.raizlabs.android.dbflow.structure.BaseModel

object BaseLayoutUtils {

    /**
     * The root matches only on its exact class, while descendants match through isInstance, so
     * subclasses are accepted only below the root; the search is pre-order depth-first and stops
     * at the first hit.
     */
    fun <T : View> findViewByType(view: View, clazz: Class<T>): T? {
        if (clazz == view.javaClass) {
            return clazz.cast(view)
        }
        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0..<viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (clazz.isInstance(child)) {
                    return clazz.cast(child)
                } else {
                    val result = findViewByType(child, clazz)
                    if (result != null) {
                        return result
                    }
                }
            }
        }
        return null
    }

    fun goneMergeView(view: View) {
        val root = view.rootView
        // Searches from the window's root view, so the first A2MergeView anywhere in that
        // hierarchy is hidden; returns quietly when none exists.
        val mergeView: A2MergeView = findViewByType(root, A2MergeView::class.java) ?: return
        mergeView.visibility = View.GONE
    }


    // A null or empty tag matches any child of the requested type.
    fun <T : View> ViewGroup.findViewWithTagAndType(tag: Any?, type: Class<T>): T? {
        // The receiver itself is never tested, only its descendants; each child is checked before
        // its own subtree, and tags are compared with equals.
        for (i in 0..<this.childCount) {
            val child = this.getChildAt(i)
            if ((tag == null || tag.toString().isEmpty() || child.tag == tag) && type.isInstance(child)) {
                return type.cast(child)
            }
            if (child is ViewGroup) {
                val result = child.findViewWithTagAndType(tag, type)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }


    fun setScopeSelectView(
        activity: Activity,
        btnSave: View,
        model: BaseModel,
        broLocalId: Long,
        modelIcon: String,
    ) {
        // Matching on the simple class name means any activity with that name qualifies, whatever
        // its package.
        val isBuildSimpleProgramActivity =
            TextUtils.equals(activity.javaClass.simpleName, "BuildSimpleProgramActivity")
        if (!isBuildSimpleProgramActivity) {
            return
        }

        val root = btnSave.rootView as ViewGroup
        val view = root.findViewWithTagAndType(
            "scope_select_view",
            A2MergeView::class.java
        ) ?: return

        // Options are filled in before the type check, so a model whose type is not 3 still gets
        // them, but the view is not made visible here.
        view.setRadioButtons(
            null,
            "新增通用图标，所有程序均可复用",
            "新增临时图标，仅支持当前程序内复用",
        )

        if (model is DriverOutDb) {
            if (model.type != 3) return
            view.setSubTitleColor(ContextCompat.getColor(activity, R.color.color_04B697))
            view.setTitleArrowIcon(R.drawable.icon_arrow_up_down_04b697_selector)
            view.setRadioButtonDrawableEnd()
            view.setTitle("设定" + model.name + "适用范围", false)
        } else if (model is DriverInDb) {
            if (model.type != 3) return
            view.setTitle("设定" + model.name + "适用范围", false)
        }
        // A model of any other class skips both branches and reaches this point with no title set.
        view.visible()
        view.setIcon(modelIcon, "#FF37C45B")

        view.selectRadioButtonAtPosition(0)
        // Registered after position 0 is selected; position 1 ties the model to broLocalId, and
        // any other position resets it to 0.
        view.setOnItemCheckedListener(object : A2MergeView.OnItemCheckedListener {
            override fun onItemChecked(checkedPos: Int) {
                if (model is DriverOutDb) {
                    model.broLocalId = if (checkedPos == 1) broLocalId else 0
                } else if (model is DriverInDb) {
                    model.broLocalId = if (checkedPos == 1) broLocalId else 0
                }
            }
        })
    }


    fun setSaveTypeSelectView(
        activity: Activity,
        btnSave: View,
        model: BaseModel,
        broLocalId: Long,
        dialogWhereFrom: DriverFrom,
    ) {

        val isBuildSimpleProgramActivity =
            TextUtils.equals(activity.javaClass.simpleName, "BuildSimpleProgramActivity")
        if (!isBuildSimpleProgramActivity) {
            return
        }

        val root = btnSave.rootView as ViewGroup
        val view = root.findViewWithTagAndType(
            "save_type_select_view",
            A2MergeView::class.java
        ) ?: return

        // For any other DriverFrom value, no options are set here.
        if (dialogWhereFrom == DriverFrom.AREA_LIST_OF_DRIVERS) {
            view.setRadioButtons(
                null,
                "保存：　　保存为当前图标的默认参数",
                "临时另存：生成一个仅当前程序可用的新图标",
                "全局另存：生成一个其他程序也可用的新图标",
            )
        } else if (dialogWhereFrom == DriverFrom.AREA_PROGRAMMING) {
            view.setRadioButtons(
                null,
                "保存：　　仅将修改后的参数保存在当前图标",
                "临时另存：保存修改参数后，并生成一个临时图标",
                "全局另存：保存修改参数后，并生成一个新图标",
            )
        }

        if (model is DriverOutDb) {
            // Only types 0 and 1 get the save-type view; a type-3 model, for example, returns
            // here, and that is the type setScopeSelectView handles.
            if (model.type != 0 && model.type != 1) return
            view.setSubTitleColor(ContextCompat.getColor(activity, R.color.color_04B697))
            view.setTitleArrowIcon(R.drawable.icon_arrow_up_down_04b697_selector)
            view.setRadioButtonDrawableEnd()
            view.setTitle("保存方式", false)
        } else if (model is DriverInDb) {
            if (model.type != 0 && model.type != 1) return
            view.setTitle("保存方式", false)
        }
        view.visible()

        view.setIcon(ContextCompat.getDrawable(view.context, R.drawable.icon_save_type_select), null)
        view.setIconSizeMatchParent()
        view.selectRadioButtonAtPosition(0)

        view.setIncludeViewLeftAligned()
        view.setLineMargin(48, 70)
        view.setSaveCardSpannable()


        // Of the three options, only position 1 stores broLocalId, while positions 0 and 2 both
        // write 0; the subtitle is then refreshed for the same source area.
        view.setOnItemCheckedListener(object : A2MergeView.OnItemCheckedListener {
            override fun onItemChecked(checkedPos: Int) {
                if (model is DriverOutDb) {
                    model.broLocalId = if (checkedPos == 1) broLocalId else 0
                } else if (model is DriverInDb) {
                    model.broLocalId = if (checkedPos == 1) broLocalId else 0
                }
                if (dialogWhereFrom == DriverFrom.AREA_LIST_OF_DRIVERS) {
                    view.setSubtitleLeftRightList()
                } else if (dialogWhereFrom == DriverFrom.AREA_PROGRAMMING) {
                    view.setSubtitleProgrammingArea()
                }
            }
        })


        // Sets the subtitle for the initial state, because the listener was attached only after
        // position 0 had been selected.
        if (dialogWhereFrom == DriverFrom.AREA_LIST_OF_DRIVERS) {
            view.setSubtitleLeftRightList()
        } else if (dialogWhereFrom == DriverFrom.AREA_PROGRAMMING) {
            view.setSubtitleProgrammingArea()
        }
    }


}
