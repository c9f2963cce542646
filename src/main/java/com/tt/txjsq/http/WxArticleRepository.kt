/*
 * Each public method names one ApiService call and its arguments; the shared request helper
 * supplies the stored session as the token and handles errors.
 */
package com.tt.txjsq.http

import app.session.KvStore
import com.blankj.utilcode.util.DeviceUtils
import com.hkyl.xfjsqrj.R
import com.tt.txjsq.base.BaseLocation
import com.tt.txjsq.entity.ApiResponse
import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every call of the API server. A network failure comes back as a failed response, never as a throw.
 */
class WxArticleRepository {

    /**
     * Built when the repository is created, so BaseLocation.context must already be set; Retrofit
     * also requires base_url to end in a slash.
     */
    private val service: ApiService = Retrofit.Builder()
        .baseUrl(BaseLocation.context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    private suspend fun <T> request(call: suspend ApiService.(token: String) -> ApiResponse<T>): ApiResponse<T> =
        try {
            // The session is read on every call, so a token stored after sign-in is used by the
            // next request.
            service.call(KvStore.getSession())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // code keeps its default of -1, so isSuccess() is false; a timeout, for example,
            // yields code -1 with the exception's message.
            ApiResponse(message = e.message ?: "网络异常")
        }

    suspend fun autoLogin() = request { autoLogin(it, DeviceUtils.getUniqueDeviceId()) }

    suspend fun login(username: String, password: String) = request { login(it, username, password) }

    suspend fun logout() = request { logout(it) }

    suspend fun realName(mobile: String, code: String, username: String, userno: String) =
        request { realName(it, mobile, code, username, userno) }

    suspend fun getInit() = request { getInit(it) }

    suspend fun getLine() = request { getLine(it) }

    suspend fun getLineDetail(id: Int) = request { getLineDetail(it, id) }

    suspend fun getUser() = request { getUser(it) }

    suspend fun sendSms(phone: String) = request { sendSms(it, phone) }

    suspend fun getOrders() = request { getOrders(it) }

    suspend fun checkUp() = request { checkUp(it) }
}
