package com.evtalia.common.sharing.wechathelper.utils

import androidx.core.content.FileProvider

/**
 * 微信分享提供者
 */
class WeChatShareProvider : FileProvider()
