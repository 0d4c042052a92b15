/*
 * Defines top-level compile-time string constants that serve as shared keys.
 */
package com.evtalia.common.constant

const val KEY_DATA = "data"
const val KEY_LIST = "list"
const val KEY_URL = "url"
const val KEY_TITLE = "title"
const val KEY_INDEX = "index"
const val KEY_POSITION = "position"

const val KEY_ID = "id"
const val KEY_IS_VIDEO = "key_is_video"
const val KEY_TYPE = "type" // 类型

/**
 * Unlike the KEY_ constants, this name is lowerCamelCase, and its value repeats its own name.
 */
const val userID = "userID"

/**
 * 是否要登录
 */
const val KEY_TO_LOGIN = "is_to_login"
