// Stand-in for the QWeather Android SDK v4 (com.qweather.sdk): the status codes of an answer.
package com.qweather.sdk.bean.base;

import com.google.gson.annotations.SerializedName;

public enum Code {
    @SerializedName("200") OK
}
