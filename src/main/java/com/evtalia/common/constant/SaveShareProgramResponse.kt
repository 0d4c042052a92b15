package com.evtalia.common.constant

/**
 * All five fields are non-null and have no defaults, so each must be supplied.
 */
data class SaveShareProgramResponse(
    val description: String, // 分享描述
    val share_id: Int, // 分享 ID
    val title: String, // 分享标题
    val web_page_url: String, // 分享页面 URL
    val finger_guess_id: Int
)
