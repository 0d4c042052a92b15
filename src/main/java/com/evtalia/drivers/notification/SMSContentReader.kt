/*
 * Looks up SMS text for one phone number. It queries the inbox provider for the body column where
 * the address equals the number. It returns the first row's body, or null when there is no cursor
 * or no row.
 */
package com.evtalia.drivers.notification

import android.content.Context
import android.net.Uri

class SMSContentReader {

    companion object {
        /**
         * 获取指定号码的短信内容
         */
         fun getSMSText(context: Context, phoneNumber: String): String? {
            var uri = Uri.parse("content://sms/inbox")
            var projection = arrayOf("body")
            var selection = "address = ?"
            var cursor = context.contentResolver.query(uri, projection, selection, arrayOf(phoneNumber), null)
            var text: String? = null
            if (cursor != null && cursor.moveToFirst()) {
                text = cursor.getString(0)
            }
            cursor?.close()
            return text
        }
    }

}
