/*
 * Wraps one lazily created WxArticleRepository and exposes its login, line, user, order, SMS and
 * update calls as suspend functions that pass the repository's results straight back to the
 * caller. Only autoLogin keeps its result, publishing it into a StateFlow. That flow starts with
 * an empty ApiResponse, so collectors of sessionFlow get that default before the first auto-login
 * finishes.
 */
package app.viewmodel

import com.tt.txjsq.base.BaseViewModel
import com.tt.txjsq.entity.ApiResponse
import com.tt.txjsq.entity.SessionEntity
import com.tt.txjsq.http.WxArticleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountViewModel : BaseViewModel() {
    //返回session可观察数据
    private val sessionState = MutableStateFlow(value = ApiResponse<SessionEntity>())
    /**
     * A read-only view of sessionState; collectors always get the latest auto-login response.
     */
    val sessionFlow: StateFlow<ApiResponse<SessionEntity>> = sessionState.asStateFlow()
    /**
     * Created on first use and then shared by every call through getRepository.
     */
    private val lazyRepository by lazy { WxArticleRepository() }

    private fun getRepository(): WxArticleRepository {
        return lazyRepository
    }

    /**
     * 自动登录
     */
    suspend fun autoLogin() {
        // Replaces the whole value, and a StateFlow emits nothing if the new response equals the
        // current one.
        sessionState.value = getRepository().autoLogin()
    }

    /**
     * 登录
     */
    suspend fun login(username: String, password: String) = getRepository().login(username, password)

    suspend fun logout() = getRepository().logout()
    suspend fun realName(mobile: String, code: String, username: String, userno: String) =
        getRepository().realName(mobile, code, username, userno)

    /**
     * 获取初始化配置
     */
    suspend fun loadInit() = getRepository().getInit()

    /**
     * 获取线路列表
     */
    suspend fun loadLine() = getRepository().getLine()

    /**
     * 获取线路详情
     */
    suspend fun loadLineDetail(id: Int) = getRepository().getLineDetail(id)

    /**
     * 获取账户信息
     */
    suspend fun loadUser() = getRepository().getUser()

    /**
     * 发送短信
     */
    suspend fun sendSms(phone: String) =
        getRepository().sendSms(phone)

    /**
     * 获取订单列表
     */
    suspend fun loadOrders() = getRepository().getOrders()

    /**
     * 检查更新
     */
    suspend fun checkUp() = getRepository().checkUp()

}
