package com.tt.txjsq

import app.http.AesCrypto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Test
    fun aesEncryptThenDecryptGivesTheTextBack() {
        assertEquals("账号 user:1", AesCrypto.decrypt(AesCrypto.encrypt("账号 user:1")))
    }
}
