/*
 * Keeps condition and action category lists in step between the local database and a remote store.
 * Remote lists are fetched through the activity's CommonViewModel and parsed from JSON into
 * CategoryInDb or CategoryOutDb lists, and saveDriveToLocal merges such lists into existing local
 * rows on a background IO coroutine. saveDriveToRemote serializes local lists and uploads them,
 * but only when a user is logged in. Drivers whose originalId differs from their id are inserted
 * as new rows after reNameDriveIfRepeat makes their paramsName unique, and
 * isSameCategoryIncludeSub compares two lists by hashing their JSON.
 */
package com.evtalia.user.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.DriveType
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.sharing.ShareUtils
import com.evtalia.common.utils.logI
import com.evtalia.drivers.random.basicrandom.BasicRandomUtils
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.toJson
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.db.BaseCategoryDb
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.network.viewmodel.CommonViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SyncDriverUtils {

    /**
     * 远程操作 -> 本地
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun saveDriveToLocal(categoryIncludeSub: List<BaseCategoryDb>?) {
        // The method returns at once and gives the caller no completion signal, because the work
        // runs in GlobalScope on the IO dispatcher and outcomes are only logged. A null list does
        // nothing.
        GlobalScope.launch(Dispatchers.IO) {
            // Only CategoryInDb and CategoryOutDb entries are handled. Any other BaseCategoryDb
            // subtype is skipped.
            categoryIncludeSub?.forEach { categoryCompat ->
                if (categoryCompat is CategoryInDb) {
                    // Only categories that already exist locally are touched. A remote category
                    // with no local row is skipped together with all of its drivers, and nothing
                    // is inserted for it.
                    val localCategory = CategoryDao.getCategoryInById(categoryCompat.id)
                    if (localCategory != null) {
                        // Only visibility and name are taken from the remote category. Every other
                        // field of the local row keeps its local value.
                        localCategory.isVisible = categoryCompat.isVisible
                        localCategory.name = categoryCompat.name
                        val updateSuccess = CategoryDao.updateCategoryIn(localCategory)
                        logI("CategoryInDb：${categoryCompat.name}，同步到本地${updateSuccess}")
                        // Drivers are merged only when the category update reports success.
                        if (updateSuccess) {
                            categoryCompat.driverList.forEach { driverCompat ->
                                if (driverCompat.originalId == driverCompat.id) {
                                    val localDriver = DriverDao.getDriverInDbById(driverCompat.originalId)
                                    if (localDriver == null) {
                                        logI("DriverInDb：${driverCompat.name}，同步到本地：失败")
                                    } else {
                                        localDriver.isVisible = driverCompat.isVisible
                                        localDriver.type = driverCompat.type
                                        localDriver.paramsName = driverCompat.paramsName
                                        val success =
                                            DriverDao.insertOrUpdateDriverIn(localDriver)
                                        logI("DriverInDb：${driverCompat.name}，同步到本地：${if (success) "成功" else "失败"}")
                                    }
                                } else {
                                    logI("DriverInDb：${driverCompat.name}，同步到本地：")
                                    // A driver whose id differs from originalId is accepted only
                                    // if the original exists locally. Otherwise return@forEach
                                    // moves on to the next driver without logging a result.
                                    val localDriver = DriverDao.getDriverInDbById(driverCompat.originalId)
                                    if (localDriver == null) {
                                        return@forEach
                                    }
                                    // The driver is inserted only when no local row has its id
                                    // yet. If such a row exists, success is false and that row is
                                    // left untouched.
                                    val localDriverByIdStr = DriverDao.getDriverInDbById(driverCompat.id)
                                    val success = if (localDriverByIdStr == null) {
                                        //远程条件的名称重复了重置
                                        reNameDriveIfRepeat(driverCompat)
                                        // The remote object itself is stored, with the paramsName
                                        // that reNameDriveIfRepeat may just have changed in place.
                                        DriverDao.insertOrUpdateDriverIn(driverCompat)
                                    } else {
                                        false
                                    }
                                    logI("DriverInDb：${driverCompat.name}，同步到本地：${if (success) "成功" else "失败"}")
                                }
                            }
                        }
                    }
                } else if (categoryCompat is CategoryOutDb) {
                    // Action categories follow the same steps as the condition branch above, using
                    // the Out variants of the DAO methods.
                    val localCategory = CategoryDao.getCategoryOutById(categoryCompat.id)
                    if (localCategory != null) {
                        localCategory.isVisible = categoryCompat.isVisible
                        localCategory.name = categoryCompat.name
                        val updateSuccess = CategoryDao.updateCategoryOut(localCategory)
                        logI("CategoryOutDb：${categoryCompat.name}，同步到本地${updateSuccess}")
                        if (updateSuccess) {
                            categoryCompat.driverList.forEach { driverCompat ->
                                if (driverCompat.originalId == driverCompat.id) {
                                    val localDriver = DriverDao.getDriverOutDbById(driverCompat.originalId)
                                    if (localDriver == null) {
                                        logI("DriverOutDb：${driverCompat.name}，同步到本地：失败")
                                    } else {
                                        localDriver.isVisible = driverCompat.isVisible
                                        localDriver.type = driverCompat.type
                                        localDriver.paramsName = driverCompat.paramsName
                                        val success =
                                            DriverDao.insertOrUpdateDriverOut(localDriver)
                                        logI("DriverOutDb：${driverCompat.name}，同步到本地：${if (success) "成功" else "失败"}")
                                    }
                                } else {
                                    logI("DriverOutDb：${driverCompat.name}，同步到本地：")
                                    // As in the condition branch, a missing original skips this
                                    // driver silently.
                                    val localDriver = DriverDao.getDriverOutDbById(driverCompat.originalId)
                                    if (localDriver == null) {
                                        return@forEach
                                    }
                                    val localDriverByIdStr =
                                        DriverDao.getDriverOutDbById(driverCompat.id)
                                    val success = if (localDriverByIdStr == null) {
                                        reNameDriveIfRepeat(driverCompat)
                                        DriverDao.insertOrUpdateDriverOut(driverCompat)
                                    } else {
                                        false
                                    }
                                    logI("DriverOutDb：${driverCompat.name}，同步到本地：${if (success) "成功" else "失败"}")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes up to 10 attempts to give the driver a paramsName that CommonDao.nameRepeat no longer
     * reports as taken. It changes the object in place and stops at the first free name. If all 10
     * attempts collide, the last generated name is kept.
     */
    private fun reNameDriveIfRepeat(driveCompat: BaseDrive) {
        try {
            if (driveCompat is DriverInDb) {
                // repeat is inline, so the return in the else branch leaves reNameDriveIfRepeat
                // entirely, not just the current iteration.
                repeat(10) { index ->
                    val nameRepeat = CommonDao.nameRepeat(driveCompat).first
                    if (nameRepeat) {
                        // From the second attempt on, the last two characters are cut off before a
                        // new random suffix is added, so suffixes do not pile up. Example: "door"
                        // becomes "doorab", and if that is taken, "doorab" becomes "doorcd".
                        val baseName: String = if (index > 0) {
                            driveCompat.paramsName
                                .substring(0, driveCompat.paramsName.length - 2)
                        } else {
                            driveCompat.paramsName
                        }
                        driveCompat.paramsName = baseName + BasicRandomUtils.generateRandomString(2)
                    } else {
                        return
                    }
                }
            } else if (driveCompat is DriverOutDb) {
                // Output drivers use the same retry loop.
                repeat(10) { index ->
                    val nameRepeat = CommonDao.nameRepeat(driveCompat).first
                    if (nameRepeat) {
                        val baseName = if (index > 0) {
                            driveCompat.paramsName
                                .substring(0, driveCompat.paramsName.length - 2)
                        } else {
                            driveCompat.paramsName
                        }
                        driveCompat.paramsName = baseName + BasicRandomUtils.generateRandomString(2)
                    } else {
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 本地 -> 远程
     */
    fun saveDriveToRemote(
        activity: FragmentActivity,
        categoryInDbs: List<CategoryInDb>? = null,
        categoryOutDbs: List<CategoryOutDb>? = null,
        conditionSuccess: (() -> Unit)? = null,
        actionSuccess: (() -> Unit)? = null
    ) {
        // Without a login nothing is uploaded and neither callback runs.
        if (UserServiceProvider.isLogin().not()) return
        // ViewModelProvider scoped to the activity returns the same CommonViewModel instance on
        // every call made with that activity.
        val model = ViewModelProvider(activity).get(CommonViewModel::class.java)
        if (categoryInDbs != null) {
            // Before serializing, visibleIcon is set to false on every category and driver. map
            // returns the same instances, so the caller's objects are changed as well.
            model.saveRemoteDriverData(
                DriveType.CONDITION.type,
                GsonUtils.toJson(
                    categoryInDbs.map { category ->
                        category.visibleIcon = false
                        category.driverList.forEach {
                            it.visibleIcon = false
                        }
                        category
                    }
                )
            ) {
                // conditionSuccess runs only if saveRemoteDriverData invokes its trailing lambda.
                // The method itself never calls it.
                conditionSuccess?.invoke()
            }
        }
        // The two uploads are separate requests. When both lists are given, neither waits for the
        // other, and no order between the two callbacks is set here.
        if (categoryOutDbs != null) {
            model.saveRemoteDriverData(
                DriveType.ACTION.type,
                GsonUtils.toJson(
                    categoryOutDbs.map { category ->
                        category.visibleIcon = false
                        category.driverList.forEach {
                            it.visibleIcon = false
                        }
                        category
                    }
                )
            ) {
                actionSuccess?.invoke()
            }
        }
    }

    /**
     * 获取远程条件列表
     */
    fun getRemoteConditions(activity: FragmentActivity, callback: (List<CategoryInDb>?) ->Unit) {
        val model = ViewModelProvider(activity).get(CommonViewModel::class.java)
        // The response is parsed inside the activity's lifecycleScope. The callback therefore runs
        // on the main thread and is cancelled along with the activity.
        model.getRemoteDriverData("1") { drive ->
            activity.lifecycleScope.launch {
                // A null response, null drive_data or a parse error all give the callback null.
                // Parse errors are only printed.
                val drives = drive?.drive_data?.let {
                    kotlin.runCatching {
                        // The anonymous TypeToken keeps the generic element type, so Gson builds
                        // CategoryInDb elements instead of untyped maps.
                        gson(true).fromJson<List<CategoryInDb>>(it, object : TypeToken<List<CategoryInDb>>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                callback(drives)
            }
        }
    }

    /**
     * 获取远程操作列表
     */
    fun getRemoteActions(activity: FragmentActivity, callback: (List<CategoryOutDb>?) ->Unit) {
        val model = ViewModelProvider(activity).get(CommonViewModel::class.java)
        model.getRemoteDriverData("2") { drive ->
            activity.lifecycleScope.launch {
                val drives = drive?.drive_data?.let {
                    kotlin.runCatching {
                        // The same parsing is used for actions, yielding CategoryOutDb elements.
                        gson(true).fromJson<List<CategoryOutDb>>(it, object : TypeToken<List<CategoryOutDb>>() {}.type)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                callback(drives)
            }
        }
    }

    /**
     * 判断两个条件或操作列表是否相同
     */
    private fun isSameCategoryIncludeSub(remoteCategory: List<BaseCategoryDb>?, localCategory: List<BaseCategoryDb>?): Boolean {
        // Each category is cloned and expanded is forced to true, so differences in that flag do
        // not affect the comparison. Entries of any other subtype become null in the mapped list.
        val newRemoteCategories = remoteCategory?.map {
            var target: BaseCategoryDb? = null
            if (it is CategoryInDb) {
                val coverCategory = it.clone()
                coverCategory.apply {
                    this.expanded = true
                }
                target = coverCategory
            } else if(it is CategoryOutDb) {
                val coverCategory = it.clone()
                coverCategory.apply {
                    this.expanded = true
                }
                target = coverCategory
            }
            target
        }

        val newLocalCategories = localCategory?.map {
            var target: BaseCategoryDb? = null
            if (it is CategoryInDb) {
                val coverCategory = it.clone()
                coverCategory.apply {
                    this.expanded = true
                }
                target = coverCategory
            } else if(it is CategoryOutDb) {
                val coverCategory = it.clone()
                coverCategory.apply {
                    this.expanded = true
                }
                target = coverCategory
            }
            target
        }

        // A null list is hashed as an empty string, so two null lists compare as equal.
        val remoteCategoryStr = newRemoteCategories?.toJson() ?: ""
        val remoteValue = ShareUtils.getHashValue(remoteCategoryStr)
        val localStr = newLocalCategories?.toJson() ?: ""
        val localValue = ShareUtils.getHashValue(localStr)

        // The lists count as the same only when the hashes of their JSON forms are equal.
        return remoteValue == localValue
    }
}
