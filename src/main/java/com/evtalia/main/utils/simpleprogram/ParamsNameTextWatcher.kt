/*
 * Copies the edited name into the clone drive, not the original.
 */
package com.evtalia.main.utils.simpleprogram

import android.text.Editable
import android.text.TextWatcher
import com.evtalia.interpreter.db.DriverInDb

class ParamsNameTextWatcher(
    private val cloneDrive: DriverInDb
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Runs on each edit; surrounding whitespace is trimmed before storing.
        cloneDrive.paramsName = s.toString().trim()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
