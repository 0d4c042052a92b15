/*
 * Integer codes 0 to 8 name program conditions, which are phone, SMS and WiFi events, and program
 * actions, which are answer, hang up and send SMS.
 */
package com.evtalia.common.constant

// program
const val PROGRAM_CONDITION_PHONE_CAME = 0            //来电事件
const val PROGRAM_CONDITION_PHONE_MAKING = 1          //通话事件
const val PROGRAM_CONDITION_PHONE_HANGUP = 2          //挂断事件
/**
 * Conditions and actions share one numbering with no repeated value, so each code alone tells
 * which one it is.
 */
const val PROGRAM_ACTION_PHONE_ANSWER = 3             //接听
const val PROGRAM_ACTION_PHONE_HANGUP = 4             //挂断
const val PROGRAM_CONDITION_SMS_RECEIVE = 5           //收到短信事件
const val PROGRAM_ACTION_SMS_SEND = 6                 //发出短信
const val PROGRAM_CONDITION_WIFI_OPEN = 7             //WIFI打开事件
const val PROGRAM_CONDITION_WIFI_CLOSE = 8            //WIFI断开事件
