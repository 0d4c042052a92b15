/*
 * Immutable carrier holding one list of Status values.
 */
package com.evtalia.common.model

data class A4Params(val status: List<Status>)
