package com.evtalia.common.constant

// Getter-call forms of the page addresses in ServerUrls.kt, for callers that use them.
fun getUserAgreementUrl() = userAgreementUrl
fun getPrivacyPolicyUrl() = privacyPolicyUrl
fun getPrivacySummaryUrl() = privacySummaryUrl
fun getURL_HOW_TO_USE_INFO_CONDITION() = URL_HOW_TO_USE_INFO_CONDITION
fun getURL_HOW_TO_USE_INFO_ACTION() = URL_HOW_TO_USE_INFO_ACTION
