package com.tt.txjsq

import androidx.activity.ComponentActivity
import app.http.AesCrypto
import app.session.KvStore
import com.tt.txjsq.entity.ApiResponse
import com.tt.txjsq.http.WxArticleRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.launchAndCollect

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Test
    fun signInOpensCallsThatNeedTheSessionUntilTheAccountIsCancelled() = runBlocking {
        server
        val repository = WxArticleRepository()
        assertEquals(401, repository.getUser().code)
        val login = repository.login("repository@example.com", "secret")
        assertTrue(login.isSuccess())
        KvStore.setSession(login.data!!.token)
        val user = repository.getUser()
        assertTrue(user.isSuccess())
        assertEquals(0, user.data!!.vip)

        val wrong = repository.login("repository@example.com", "not-it")
        assertFalse(wrong.isSuccess())
        assertEquals("密码错误", wrong.message)

        assertTrue(repository.logout().isSuccess())
        assertEquals(401, repository.getUser().code)
    }

    @Test
    fun lineCredentialsDecryptAndAesRoundTrips() = runBlocking {
        server
        val repository = WxArticleRepository()
        KvStore.setSession(repository.login("demo@example.com", "123456").data!!.token)
        val detail = repository.getLineDetail(2).data!!
        assertEquals("user2", AesCrypto.decrypt(detail.username!!))
        assertEquals("pass2", AesCrypto.decrypt(detail.password))
        assertEquals("账号 user:1", AesCrypto.decrypt(AesCrypto.encrypt("账号 user:1")))
    }

    @Test
    fun requestHelperHandsSuccessDataAndFailureCodeAndMessage() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var data: Int? = null
        var failure: Pair<Int, String?>? = null
        owner.launchAndCollect({ ApiResponse(200, "ok", 7) }) {
            onSuccess = { data = it }
            onFailed = { code, msg -> failure = code to msg }
        }
        owner.launchAndCollect({ ApiResponse<Int>(401, "请先登录") }) {
            onSuccess = { data = -1 }
            onFailed = { code, msg -> failure = code to msg }
        }
        waitFor { data != null && failure != null }
        assertEquals(7, data)
        assertEquals(401 to "请先登录", failure)
    }
}
