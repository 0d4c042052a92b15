/*
 * Builds Glide RequestOptions that set the image shown while loading, when loading fails, and when
 * the model is null.
 */
package com.evtalia.main.utils;

import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    public static RequestOptions setDrawable(int placeHolder,int error, int fallBackId){
        return new RequestOptions()
                .placeholder(placeHolder)
                .error(error)
                .fallback(fallBackId);
    }
}
