package com.evtalia.user.center

/**
 * These values are public. CHECKED_INDEX is visible only in this file.
 */
const val ISSUE_TYPE_OPTIMIZER = "optimizer"
const val ISSUE_TYPE_EXCEPTION = "exception"
const val ISSUE_TYPE_OTHER = "other"
const val IMAGE_LIST = "feedback_image_list"
private const val CHECKED_INDEX = "feedback_checked_index"
