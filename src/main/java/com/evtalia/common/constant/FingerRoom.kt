package com.evtalia.common.constant

/**
 * A finger-guessing room created on the server.
 */
data class FingerRoom(val finger_guess_id: Int)
