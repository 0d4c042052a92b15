/*
 * Singleton BaseDrive callback whose body does nothing with its argument.
 */
package com.evtalia.main.ui

import com.evtalia.interpreter.db.BaseDrive

internal object ActionAdapterDriveNoop : (BaseDrive) -> Unit {
    override fun invoke(drive: BaseDrive) {
    }
}
