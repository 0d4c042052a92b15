package com.evtalia.drivers.util.http;

import com.evtalia.common.constant.ServerConfig;

public class UrlDb {
    /**
     * The app server's address, from the same setting as ApiManager. Not final, and OkHttpUtil
     * reads it on every request, so changing it redirects later calls.
     */
    public static String BASE_URL = ServerConfig.BASE_URL;

    /**
     * Computed once at class load, so later changes to BASE_URL do not reach this value.
     */
    public static final String Url = BASE_URL + "/api/";

    /**
     * The paths below start with "/api" and are appended straight to BASE_URL, for example
     * BASE_URL + "/api/im/createmessage".
     */
    public static String updateip = "/api/account/updateip";

    public static String createmessage = "/api/im/createmessage";

    /**
     * 获取消息记录
     */
    public static String getmessagelog = "/api/im/getmessagelog";
    /**
     * 删除消息记录
     */
    public static String delmessagelog = "/api/im/delmessagelog";

    /**
     * 通过电话号码发送消息
     */
    public static String sendmessagebyphone = "/api/v2/im/sendmessagebyphone";
    /**
     * 检查电话号码
     */
    public static String checkphone = "/api/v2/im/checkphone";
    /**
     * 更新未读消息数量
     */
    public static String updateunreadmessagenumber = "/api/v2/im/updateunreadmessagenumber";

    /**
     * 通过sessionid发送消息
     */
    public static String sendmessagebyimsessionid = "/api/v2/im/sendmessagebyimsessionid";

    /**
     * 获取会话详情
     */
    public static String getimsessiondetail = "/api/v2/im/getimsessiondetail";

    /**
     * 设置会话对象备注
     */
    public static String setimsessionobjectremark = "/api/v2/im/setimsessionobjectremark";


    /**
     * 获取消息详情
     */
    public static String getimmessagedetail = "/api/v2/im/getimmessagedetail";


}
