package com.evtalia.common.constant

/**
 * Outcome of saving a built program.
 */
enum class BuildStatus {
    CREATE_SUCCESS, CREATE_FAILURE, CREATE_EXCEPTION, CREATE_NAME_REPEAT,
    UPDATE_SUCCESS, UPDATE_FAILURE, UPDATE_EXCEPTION
}
