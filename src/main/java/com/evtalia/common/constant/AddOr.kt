package com.evtalia.common.constant

/**
 * How a keyword joins the previous one: AND, OR, or NULL for the first keyword.
 */
enum class AddOr {
    AND, OR, NULL
}
