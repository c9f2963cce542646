/*
 * Retrofit interface for the API server; each suspend method becomes an HTTP call whose JSON body
 * is parsed into an ApiResponse. Paths have no leading slash, so they resolve below the base url's
 * path.
 */
package com.tt.txjsq.http

import com.tt.txjsq.entity.ApiResponse
import com.tt.txjsq.entity.CheckUpEntity
import com.tt.txjsq.entity.InitEntity
import com.tt.txjsq.entity.LineDetail
import com.tt.txjsq.entity.LineInfoEntity
import com.tt.txjsq.entity.OrderEntity
import com.tt.txjsq.entity.SessionEntity
import com.tt.txjsq.entity.UserEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The API server's calls. Each one sends the stored session in the "token" header.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("api/autoLogin")
    suspend fun autoLogin(@Header("token") token: String, @Field("device_id") deviceId: String): ApiResponse<SessionEntity>

    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(
        @Header("token") token: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): ApiResponse<SessionEntity>

    /**
     * No fields, so no form encoding; data is typed Any, so its content is left untyped.
     */
    @POST("api/logout")
    suspend fun logout(@Header("token") token: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/realName")
    suspend fun realName(
        @Header("token") token: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("username") username: String,
        @Field("userno") userno: String
    ): ApiResponse<Any>

    /**
     * A non-2xx HTTP status makes any of these calls throw HttpException instead of returning a
     * body.
     */
    @GET("api/init")
    suspend fun getInit(@Header("token") token: String): ApiResponse<InitEntity>

    @GET("api/lines")
    suspend fun getLine(@Header("token") token: String): ApiResponse<MutableList<LineInfoEntity>>

    /**
     * The line id travels as a query parameter: id 3 adds ?id=3 to api/lineDetail.
     */
    @GET("api/lineDetail")
    suspend fun getLineDetail(@Header("token") token: String, @Query("id") id: Int): ApiResponse<LineDetail>

    @GET("api/user")
    suspend fun getUser(@Header("token") token: String): ApiResponse<UserEntity>

    @FormUrlEncoded
    @POST("api/sendSms")
    suspend fun sendSms(@Header("token") token: String, @Field("mobile") mobile: String): ApiResponse<Any>

    @GET("api/orders")
    suspend fun getOrders(@Header("token") token: String): ApiResponse<MutableList<OrderEntity>>

    @GET("api/checkUp")
    suspend fun checkUp(@Header("token") token: String): ApiResponse<CheckUpEntity>
}
