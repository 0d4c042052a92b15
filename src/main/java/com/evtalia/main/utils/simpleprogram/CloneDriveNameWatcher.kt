/*
 * Copies the trimmed text of a name field into the clone drive's paramsName after each edit; the
 * other two watcher callbacks do nothing.
 */
package com.evtalia.main.utils.simpleprogram

import android.text.Editable
import android.text.TextWatcher
import com.evtalia.interpreter.db.DriverOutDb

internal class CloneDriveNameWatcher(private val cloneDrive: DriverOutDb) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        cloneDrive.paramsName = s.toString().trim()
    }
}
