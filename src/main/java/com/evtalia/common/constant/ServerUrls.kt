package com.evtalia.common.constant

/** Web pages of the app's server; the host comes from the `app.server` setting. */
val userAgreementUrl = "${ServerConfig.BASE_URL}/agreement/user.html"
val privacyPolicyUrl = "${ServerConfig.BASE_URL}/agreement/privacy.html"
val privacySummaryUrl = "${ServerConfig.BASE_URL}/agreement/privacy_summary.html"
val permissionUrl = "${ServerConfig.BASE_URL}/agreement/permission.html"

/** Help pages of one condition or action; callers append the driver's id. */
val URL_HOW_TO_USE_INFO_CONDITION = "${ServerConfig.BASE_URL}/help/condition/"
val URL_HOW_TO_USE_INFO_ACTION = "${ServerConfig.BASE_URL}/help/action/"
