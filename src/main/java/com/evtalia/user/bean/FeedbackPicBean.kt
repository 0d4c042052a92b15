/*
 * Holds a feedback picture: a local path that Gson skips as transient, and a URL serialized as
 * "url".
 */
package com.evtalia.user.bean

import com.google.gson.annotations.SerializedName

class FeedbackPicBean {
    @Transient
    var picPath: String = ""

    @SerializedName("url")
    var picUrl: String = ""

    constructor()
    constructor(picPath: String) {
        this.picPath = picPath
    }
}
