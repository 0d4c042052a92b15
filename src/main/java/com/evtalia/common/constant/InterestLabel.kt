/*
 * Nested immutable data model: a list of scene tags, each holding condition-type and result-type
 * lists whose entries carry a shared Pivot record. Only the checked flag can be changed after
 * construction.
 */
package com.evtalia.common.constant

data class InterestLabel(
    val scene_tags: List<SceneTag>
) {
    /**
     * Because checked is a primary-constructor property, it is part of equals, hashCode and copy,
     * so flipping it makes a tag unequal to an otherwise identical one.
     */
    data class SceneTag(
        val android_condition_types: List<AndroidConditionType>,
        val android_result_types: List<AndroidResultType>,
        val created_at: String,
        val device_type: String,
        val id: Int,
        val order_index: Int,
        val pic: String,
        val status: Int,
        val title: String,
        val updated_at: String,
        var checked: Boolean = false
    ) {
        data class AndroidConditionType(
            val android_id: String,
            val created_at: String,
            val id: Int,
            val name: String,
            val order_num: Int,
            val pivot: Pivot,
            val status: Int,
            val updated_at: String
        )

        /**
         * It has the same fields as AndroidConditionType but is a separate type, so the two lists
         * cannot be swapped.
         */
        data class AndroidResultType(
            val android_id: String,
            val created_at: String,
            val id: Int,
            val name: String,
            val order_num: Int,
            val pivot: Pivot,
            val status: Int,
            val updated_at: String
        )

        /**
         * Nothing here checks that scene_tag_id matches the id of the enclosing SceneTag.
         */
        data class Pivot(
            val drive_type_table_id: Int,
            val drive_type_table_type: String,
            val scene_tag_id: Int
        )
    }
}
