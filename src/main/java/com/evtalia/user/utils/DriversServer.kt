/*
 * Turns stored driver categories into a two-level tree for list adapters, with one RootNode per
 * category holding one ItemNode per matching driver. getActionData reads action (out) categories
 * and getConditionData reads condition (in) categories, and both apply the same steps. They pick
 * the category source, filter each category's drivers, sort them, then decide whether the category
 * row appears. Both use only their arguments and CategoryDao and keep no state between calls.
 */
package com.evtalia.user.utils

import com.chad.library.adapter.base.entity.node.BaseNode
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode

object DriversServer {


    /**
     * 获取动作驱动
     */
    fun getActionData(
        visible: Boolean? = null,
        categoryOutIncludeSub: List<CategoryOutDb>? = CategoryDao.getCategoryOutIncludeSub(),
        broLocalId: Long? = 0,
        filterSystemA2: Boolean? = false,
        isOriginalCategoryType: Boolean = false,
        canEmptyChild: Boolean? = false,
        filterContent: String? = null
    ): MutableList<BaseNode> {
        // A supplied list is used only in normal mode; in original-category mode the list is
        // always reloaded with CategoryDao.getCategoryOutIncludeSub(0, true), even when a caller
        // passed one. The default argument also calls CategoryDao on every call where it is
        // omitted.
        val finalCategoryOutIncludeSub =
            if (categoryOutIncludeSub != null && !isOriginalCategoryType) {
                categoryOutIncludeSub
            } else {
                CategoryDao.getCategoryOutIncludeSub(0, isOriginalCategoryType)
            }
        val data = mutableListOf<BaseNode>()
        finalCategoryOutIncludeSub.forEach { categoryOutDb ->
            val secondNodeList = mutableListOf<BaseNode>()
            // The filters run in order: not deleted, visibility (skipped when visible is null),
            // broLocalId 0 or equal to the given id, then, only when filterSystemA2 is true,
            // drivers whose originalId equals their id.
            val actions = categoryOutDb.driverList.filter { action ->
                action.delFlag == 0 &&
                        (visible == null || visible == action.isVisible)
            }.filter { action -> action.broLocalId == 0L || action.broLocalId == broLocalId }
                .filter { action -> filterSystemA2 == null || filterSystemA2 == false || action.originalId == action.id }
                .filter { action ->
                    if (filterContent.isNullOrEmpty()) {
                        // With no search text, every driver that survived the earlier filters
                        // stays.
                        true
                    } else {
                        val categoryName = if (isOriginalCategoryType) {
                            categoryOutDb.originalName
                        } else {
                            categoryOutDb.name
                        }
                        // A category whose name contains the text keeps all of its remaining
                        // drivers, so searching a category name shows its whole contents.
                        if (categoryName.contains(filterContent)) {
                            true
                        } else {
                            // In normal mode a non-empty paramsName is matched instead of name;
                            // original mode always matches name.
                            val actionName =
                                if (!isOriginalCategoryType && !action.paramsName.isNullOrEmpty()) {
                                    action.paramsName
                                } else {
                                    action.name
                                }
                            actionName.contains(filterContent)
                        }
                    }
                }.sortedBy {
                    // Order follows the numbering of the chosen mode, so the same drivers can
                    // appear in a different order in original mode.
                    if (isOriginalCategoryType) {
                        it.originalOrderNum
                    } else {
                        it.orderNum
                    }
                }
            actions.forEach {
                secondNodeList.add(ItemNode(it))
            }
            // A category that has matching drivers always passes here; an empty one passes only in
            // original mode or when the category itself is visible.
            if (isOriginalCategoryType || secondNodeList.isNotEmpty() || categoryOutDb.isVisible) {//不可见的分类只在有子项时显示
                // && binds tighter than ||, so an empty category is added only when canEmptyChild
                // is true and there is no search text. For example, with canEmptyChild true and a
                // search for "ab", a category with no matches is dropped.
                if (canEmptyChild == true && filterContent.isNullOrEmpty() || secondNodeList.isNotEmpty()) {
                    // Each row starts expanded or collapsed as the category's stored isExpanded
                    // says.
                    data.add(RootNode(secondNodeList, categoryOutDb).apply {
                        isExpanded = categoryOutDb.isExpanded
                    })
                }
            }
        }
        return data

    }

    /**
     * 获取情况驱动
     */
    fun getConditionData(
        visible: Boolean? = null,
        categoryInIncludeSub: List<CategoryInDb>? = CategoryDao.getCategoryInIncludeSub(),
        broLocalId: Long? = 0,
        filterSystemA2: Boolean? = false,
        isOriginalCategoryType: Boolean = false,
        canEmptyChild: Boolean? = false,
        filterContent: String? = null
    ): MutableList<BaseNode> {
        // Same source rule as for actions: original-category mode always reloads from CategoryDao
        // with 0 and true.
        val finalCategoryInIncludeSub =
            if (categoryInIncludeSub != null && !isOriginalCategoryType) {
                categoryInIncludeSub
            } else {
                CategoryDao.getCategoryInIncludeSub(0, isOriginalCategoryType)
            }
        val list = mutableListOf<BaseNode>()
        finalCategoryInIncludeSub.forEach { categoryInDb ->
            val secondNodeList = mutableListOf<BaseNode>()
            // The filters are the same as in getActionData but run lazily over a sequence; toList
            // after sortedBy makes the result before ItemNodes are built.
            val drivers = categoryInDb.driverList.asSequence().filter { driver ->
                driver.delFlag == 0 &&
                        (visible == null || visible == driver.isVisible)
            }.filter { driver -> driver.broLocalId == 0L || driver.broLocalId == broLocalId }
                .filter { driver -> filterSystemA2 == null || filterSystemA2 == false || driver.originalId == driver.id }
                .filter { condition ->
                    if (filterContent.isNullOrEmpty()) {
                        true
                    } else {
                        val categoryName = if (isOriginalCategoryType) {
                            categoryInDb.originalName
                        } else {
                            categoryInDb.name
                        }
                        if (categoryName.contains(filterContent)) {
                            true
                        } else {
                            val conditionName =
                                if (!isOriginalCategoryType && !condition.paramsName.isNullOrEmpty()) {
                                    condition.paramsName
                                } else {
                                    condition.name
                                }
                            conditionName.contains(filterContent)
                        }
                    }
                }.sortedBy {
                    if (isOriginalCategoryType) {
                        it.originalOrderNum
                    } else {
                        it.orderNum
                    }
                }.toList()
            drivers.forEach {
                secondNodeList.add(ItemNode(it))
            }
            // Same inclusion rule as for action categories: rows with drivers always appear, and
            // empty ones need canEmptyChild, no search text, and either original mode or a visible
            // category.
            if (isOriginalCategoryType || secondNodeList.isNotEmpty() || categoryInDb.isVisible) {//不可见的分类只在有子项时显示
                if (canEmptyChild == true && filterContent.isNullOrEmpty() || secondNodeList.isNotEmpty()) {

                    list.add(RootNode(secondNodeList, categoryInDb).apply {
                        isExpanded = categoryInDb.isExpanded
                    })
                }
            }
        }
        return list
    }

}
