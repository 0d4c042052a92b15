package com.evtalia.common.constant

/**
 * The "about us" page content.
 */
data class AboutUsDataBean(val about_us: AboutUs) {
    data class AboutUs(
        val introduce: String,
        val contact_us: NameBean?,
        val special_thanks: List<NameBean>,
        val member_list: List<NameBean>
    )
}
