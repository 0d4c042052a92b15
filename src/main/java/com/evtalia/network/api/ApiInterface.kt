/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, and each one returns a
 * BaseResponse around a typed payload. Parameters travel in one of three ways: as a JSON
 * RequestBody, such as one built by RequestBodyUtils.create, as query parameters, or as form
 * fields under FormUrlEncoded. Most query and form calls send the token and device serial
 * together, while JSON-body calls carry whatever the caller put in the body. Retrofit generates
 * the implementation, so only the annotations decide the HTTP method, the path and where each
 * argument goes.
 */
package com.evtalia.network.api

import com.google.gson.JsonObject
import com.evtalia.common.constant.AboutUsDataBean
import com.evtalia.common.constant.FingerRoom
import com.evtalia.common.constant.ImDb
import com.evtalia.common.constant.ImMessage
import com.evtalia.common.constant.InterestLabel
import com.evtalia.common.constant.MessageUserLog
import com.evtalia.common.constant.ProgramShareInfo
import com.evtalia.common.constant.RemoteDrive
import com.evtalia.common.constant.RemoteDriverData
import com.evtalia.common.constant.SaveShareProgramResponse
import com.evtalia.common.constant.ServerSyncBean
import com.evtalia.common.constant.SyncDriverBean
import com.evtalia.common.constant.SyncProgramBean
import com.evtalia.common.constant.UserBean
import com.evtalia.common.constant.VersionBean
import com.evtalia.network.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path that the base URL carries. getRemoteDriverData is overloaded: the two-argument
 * form calls authindex, and the three-argument form adds drive_type and calls getuserdrivedata, so
 * the argument count picks the endpoint.
 */
interface ApiInterface {

    /**
     * 登录
     */
    @POST("/api/v2/login")
    suspend fun login(
        @Body requestBody: RequestBody
    ): BaseResponse<UserBean>

    /**
     * 修改个人信息
     */
    @POST("/api/v2/myinfo/edit")
    suspend fun updateUserInfo(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>

    /**
     * 上传图片
     */
    @POST("/user/updateFile")
    suspend fun updateAvatar(
        @Body requestBody: RequestBody
    ): BaseResponse<String>

    /**
     * 发送邮箱
     */
    @POST("/email/sendMail")
    suspend fun setEmail(
        @Body requestBody: RequestBody
    ): BaseResponse<String>

    /**
     * 检查token是否过期
     */
    @POST("/api/checktoken")
    suspend fun checkToken(
        @Query("token") token: String,
        @Query("device_sn") devicesSn: String
    ): BaseResponse<JsonObject>

    /**
     * 保存用户使用信息
     */
    @POST("/api/saveappusedetail")
    suspend fun saveAppUseDetail(
        @Query("type") type: String,
        @Query("device_sn") devicesSn: String,
        @Query("app_version") appVersion: String,
        @Query("request_type") requestType: String
    ): BaseResponse<Any>

    /**
     * 获取远程驱动数据
     */
    @GET("/api/android/authindex")
    suspend fun getRemoteDriverData(
        @Query("token") token: String,
        @Query("device_sn") devicesSn: String
    ): BaseResponse<RemoteDriverData>

    /**
     * 删除驱动
     */
    @FormUrlEncoded
    @POST("/api/android/deldriver")
    suspend fun delDriver(
        @Field("serverId") serverId: Int,
        @Field("type") type: Int,
        @Field("token") token: String,
        @Field("device_sn") deviceSn: String
    ): BaseResponse<String>

    /**
     * 保存远程驱动
     */
    @POST("/api/personalize/saveuserdrivedata")
    suspend fun saveRemoteDriverData(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>


    /**
     * 获取用户驱动数据
     */
    @GET("/api/personalize/getuserdrivedata")
    suspend fun getRemoteDriverData(
        @Query("token") token: String,
        @Query("device_sn") devicesSn: String,
        @Query("drive_type") driveType: String
    ): BaseResponse<RemoteDrive>

    /**
     * 获取关于我们
     */
    @GET("/api/aboutus/getinfo")
    suspend fun getCenterInfo(): BaseResponse<AboutUsDataBean>

    /**
     * driverInServerIds and driverOutServerIds are each sent as a single query string, so the
     * caller has to join any list of server ids into one string before calling.
     */
    @GET("/api/android/getdrivers")
    suspend fun getDrivers(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Query("driverInServerIds") driverInServerIds: String,
        @Query("driverOutServerIds") driverOutServerIds: String
    ): BaseResponse<SyncDriverBean>

    /**
     * 获取版本信息
     */
    @GET("/api/appversion/checknewversion")
    suspend fun checkVersion(
        @Query("type") token: String,
        @Query("version_number") device_sn: String
    ): BaseResponse<VersionBean>

    /**
     *获取换绑手机号验证码
     */
    @POST("/api/v2/account/getchangephonecode")
    suspend fun getSmsCode(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>

    /**
     *验证验证码并换绑手机号
     */
    @POST("/api/account/changephone")
    suspend fun verifyCode(
        @Body requestBody: RequestBody
    ): BaseResponse<String>

    /**
     *手机号登录发送验证码
     */
    @POST("/api/v2/getlogincode")
    suspend fun getLoginSMSCode(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>

    /**
     *手机号退出发送验证码
     */
    @POST("/api/v2/account/getdelaccountcode")
    suspend fun getLogoutVerifyCode(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>

    /**
     *注销账号
     */
    @POST("/api/account/delaccount")
    suspend fun logoutAccount(
        @Body requestBody: RequestBody
    ): BaseResponse<String>

    /**
     * appServerIds is also one query string, and the reply is decoded into SyncProgramBean by the
     * converter registered on the Retrofit instance.
     */
    @GET("/api/android/getprograms")
    suspend fun getPrograms(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Query("appServerIds") appServerIds: String
    ): BaseResponse<SyncProgramBean>

    /**
     * Mixes query and body: token and device_sn go in the URL while the JSON body carries the
     * driver payload on its own.
     */
    @POST("/api/android/syncdriverin")
    suspend fun syncDriverIn(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Body requestBody: RequestBody
    ): BaseResponse<ServerSyncBean>

    /**
     * Has the same shape as syncDriverIn but a different path, and both reply with ServerSyncBean,
     * so their results can be handled by one code path.
     */
    @POST("/api/android/syncdriverout")
    suspend fun syncDriverOut(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Body requestBody: RequestBody
    ): BaseResponse<ServerSyncBean>

    /**
     * Like the driver sync calls, credentials go in the query and the program payload goes in the
     * body.
     */
    @POST("/api/android/syncprogram")
    suspend fun syncProgram(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Body requestBody: RequestBody
    ): BaseResponse<ServerSyncBean>

    /**
     * FormUrlEncoded makes Retrofit send the Field values as an application/x-www-form-urlencoded
     * body, and Retrofit refuses Field parameters on a method without this annotation. Unlike
     * delDriver, no type field is sent.
     */
    @FormUrlEncoded
    @POST("/api/android/delprogram")
    suspend fun delProgram(
        @Field("serverId") serverId: Int,
        @Field("token") token: String,
        @Field("device_sn") deviceSn: String
    ): BaseResponse<Any>


    /**
     * 创建房间
     */
    @GET("/api/fingerguess/getfingerguessid")
    suspend fun createRoom(
        @Query("device_sn") deviceSn: String,
        @Query("token") token: String,
        @Query("program_id") programId: Int
    ): BaseResponse<FingerRoom>

    /**
     * Creates a share from a JSON body and returns SaveShareProgramResponse; getShareProgram reads
     * a share back by its integer share_id.
     */
    @POST("/api/share/create")
    suspend fun saveShareProgram(
        @Body requestBody: RequestBody
    ): BaseResponse<SaveShareProgramResponse>

    /**
     * Retrofit writes the Int shareId into the query as its decimal text, for example 42 becomes
     * share_id=42.
     */
    @GET("/api/share/show")
    suspend fun getShareProgram(
        @Query("token") token: String,
        @Query("device_sn") devicesSn: String,
        @Query("share_id") shareId: Int
    ): BaseResponse<ProgramShareInfo>


    /**
     * 获取系统标签
     */
    @GET("/api/scenetag/getall")
    suspend fun getInterestLabelInfo(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String
    ): BaseResponse<InterestLabel>

    /**
     * 保存用户系统标签
     */
    @POST("/api/scenetag/saveuserselectedscenetags")
    suspend fun saveInterestLabelInfo(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Query("scene_tag_ids") sceneTagIds: String
    ): BaseResponse<Any>

    /**
     * 建议反馈
     */
    @POST("/api/tease/create")
    suspend fun feedback(
        @Body requestBody: RequestBody
    ): BaseResponse<String>

    /**
     * The declared payload is UserBean?, so callers have to handle a response that carries no
     * user.
     */
    @GET("/api/v2/myinfo/show")
    suspend fun getPersonalInfo(
        @Query("token") token: String,
        @Query("device_sn") device_sn: String
    ): BaseResponse<UserBean?>

    //IM部分

    @GET("/api/im/getmessageuserlog")
    suspend fun getMessageUserLog(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Query("last_id") lastId: String
    ): BaseResponse<MessageUserLog>

    /**
     * Every parameter is a non-null String, so each one always appears in the query. An empty
     * string is sent as an empty value, and the caller must turn numeric cursors or limits into
     * text first.
     */
    @GET("/api/v2/im/getimsessionlist")
    suspend fun getMessageUserList(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Query("last_id") lastId: String,
        @Query("limit") limit: String
    ): BaseResponse<ImDb>

    /**
     * Reads the messages of one session selected by im_session_id. Its cursor key is first_id,
     * whereas the session list above uses last_id.
     */
    @GET("/api/v2/im/getmessagelog")
    suspend fun getMessageLog(
        @Query("token") token: String,
        @Query("device_sn") device_sn: String,
        @Query("im_session_id") im_session_id: String,
        @Query("first_id") first_id: String,
        @Query("limit") limit: String
    ): BaseResponse<ImMessage>

    /**
     * Whatever the parameter name says, the value is sent as im_session_id, the same key
     * getMessageLog uses. This POST puts all its data in the query string and declares no Body.
     */
    @POST("/api/v2/im/delimsession")
    suspend fun delmessagelog(
        @Query("token") token: String,
        @Query("device_sn") deviceSn: String,
        @Query("im_session_id") messageUserLogId: String
    ): BaseResponse<Any>

    /**
     * Returns a raw, nullable JsonObject instead of a typed bean, so the caller must read the
     * fields itself and cope with a missing payload.
     */
    @GET("/api/v2/im/getunreadmessagenumber")
    suspend fun getunreadmessagenumber(
        @Query("token") token: String,
        @Query("device_sn") device_sn: String
    ): BaseResponse<JsonObject?>
}
