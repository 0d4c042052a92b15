/*
 * Holds the persisted lock-screen state: two enable flags and the time of the last normal and last
 * anti-addiction lock. Each can… check passes only if its flag is set and the matching time is
 * more than VALIDITY_PERIOD ms old.
 */
package com.evtalia.drivers.outlockscreen

import com.evtalia.common.utils.logI
import com.evtalia.drivers.all.BaseDevicesLog

class OutLockScreenLog : BaseDevicesLog(){

    /**
     * 是否可以锁屏
     */
    var enable = false
    /**
     * 是否可以立即锁屏
     */
    var lockScreen = true
    /**
     * 立即锁定屏幕时间
     */
    var lockScreenTime: Long = 0
    /**
     * 防沉迷式锁定
     */
    var antiAddictionLockScreen = true
    /**
     * 防沉迷模式 锁定屏幕时间
     */
    var antiAddictionLockScreenTime: Long = 0


    fun canLockScreen( params:OutLockScreenParams ):Boolean{
        return  lockScreen && isInValidityPeriod(params.type, lockScreenTime, -1L)
    }

    fun canAntiAddictionLockScreen( params:OutLockScreenParams ):Boolean{
        return  antiAddictionLockScreen && isInValidityPeriod(params.type, -1L, antiAddictionLockScreenTime)
    }

    /**
     * -1 marks the time that was not passed. For LOCK_SCREEN the given time is used; for any other
     * type the time is 0, so the check passes. Example: a time of 10_000 with now at 10_500 gives
     * 500, which is not above 1000, so the lock is refused.
     */
    private fun isInValidityPeriod(type:TYPE,lockScreenTime:Long,antiAddictionLockScreenTime:Long):Boolean{
        var time:Long = 0
        when(type){
            TYPE.LOCK_SCREEN ->{
                val t1 = if(lockScreenTime == -1L) 0L else lockScreenTime
                time = if(antiAddictionLockScreenTime == -1L) t1 else antiAddictionLockScreenTime
            }
            else ->{
                time = 0
            }
        }
        logI("currentTime - time = ${System.currentTimeMillis() - time}>$VALIDITY_PERIOD")
        return System.currentTimeMillis() - time > VALIDITY_PERIOD
    }

    private companion object{
        /**
         * 有些驱动或脚本对 同一个锁屏 可能执行一次或者多次，这个就是保证最多执行一次
         */
        @Deprecated("")
        const val VALIDITY_PERIOD = 1000L
    }
}
