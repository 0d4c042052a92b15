/*
 * Holds one chat message record: sender and receiver details, an image URL, latitude and longitude
 * kept as strings, a coordinate point name, and timestamps. Only text_content and sendFailed are
 * var, so the text and the failure flag can change after the item is built while every other field
 * stays fixed.
 */
package com.evtalia.common.constant

data class MessageLogItem(
    val created_at: String,
    val id: Int,
    val image_url: String,
    val latitude: String,
    val longitude: String,
    val message_size: Int,
    val message_user_log_id: Int,
    val receiver_user_avatar: String,
    val receiver_user_id: Int,
    val receiver_user_username: String,
    val receiver_user_phone: String,
    val send_time: String,
    val sender_user_avatar: String,
    val sender_user_id: Int,
    val sender_user_type: Int,
    val sender_user_username: String,
    val sender_user_phone: String,
    var  text_content: String,
    val type: Int,
    val updated_at: String,
    val coordinate_point_name: String,

    var sendFailed: Boolean
) {
    /**
     * Builds a placeholder from text alone: every Int field except sender_user_type is -1, every
     * String field is empty, sender_user_type is 1, and sendFailed starts false.
     */
    constructor(text_content: String): this(created_at = "", id = -1, image_url = "", latitude = "", longitude = "", message_size = -1, message_user_log_id = -1, receiver_user_avatar = "", receiver_user_id = -1, receiver_user_username = "", sender_user_avatar = "", sender_user_id = -1,sender_user_phone = "", receiver_user_phone = "", sender_user_type = 1, type = -1, sender_user_username = "", send_time = "", coordinate_point_name = "",updated_at = "", text_content = text_content, sendFailed = false)
}
