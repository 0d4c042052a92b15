/*
 * Holds a two-level catalogue: condition types with their conditions, and result types with their
 * results, plus two user data strings. As data classes, all fields take part in equality and copy.
 */
package com.evtalia.common.constant

data class RemoteDriverData(
    val condition_types: List<ConditionType>,
    val result_types: List<ResultType>,
    val user_condition_drive_data: String,
    val user_result_drive_data: String
) {
    /**
     * Each nested Condition repeats this id in condition_type_id as a plain Int; nothing here
     * checks that the two match.
     */
    data class ConditionType(
        val android_id: String,
        val conditions: List<Condition>,
        val created_at: String,
        val id: Int,
        val name: String,
        val order_num: Int,
        val status: Int,
        val updated_at: String
    ) {
        data class Condition(
            val android_id: String,
            val condition_type_id: Int,
            val created_at: String,
            val id: Int,
            val name: String,
            val order_num: Int,
            val status: Int,
            val updated_at: String
        )
    }

    /**
     * Mirrors ConditionType, with result_type_id as each Result's back-reference.
     */
    data class ResultType(
        val android_id: String,
        val created_at: String,
        val id: Int,
        val name: String,
        val order_num: Int,
        val results: List<Result>,
        val status: Int,
        val updated_at: String
    ) {
        data class Result(
            val android_id: String,
            val created_at: String,
            val id: Int,
            val name: String,
            val order_num: Int,
            val result_type_id: Int,
            val status: Int,
            val updated_at: String
        )
    }
}
