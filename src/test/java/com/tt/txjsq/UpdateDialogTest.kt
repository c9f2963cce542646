/*
 * Robolectric test of the update dialog that the main screen opens after sign-in. Clicking update
 * must fill the progress bar to 100 and start an installer view intent through the app's file
 * provider. The saved APK must equal the stub server's app.apk byte for byte. Dialogs pointed at a
 * closed port and at a missing download must then start no activity.
 */
package com.tt.txjsq

import android.Manifest
import android.content.Intent
import com.tt.txjsq.entity.CheckUpEntity
import com.tt.txjsq.page.dialog.UpdateDialog
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.storage.StoragePaths

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun updateDownloadsTheApkWithProgressThenOpensTheInstallerUnlessTheDownloadFails() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = launchMain()
        waitFor { activity.supportFragmentManager.findFragmentByTag("update") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("update") as UpdateDialog
        assertEquals("版本号1.1.0", dialog.binding.tvVersion.text)
        assertTrue(dialog.binding.tvContent.text.startsWith("1. 修复已知问题"))

        dialog.binding.tvUpdate.performClick()
        var installer: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps it in installer
        // for the asserts below.
        waitFor { installer = shadowOf(app).nextStartedActivity; installer != null }
        assertEquals(100, dialog.binding.progressBar.progress)
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        assertEquals("com.hkyl.xfjsqrj.fileprovider", installer!!.data!!.authority)
        val apk = File(StoragePaths.getDownloadDir(), "旋风加速器.apk")
        assertArrayEquals(File("stubs/server/app.apk").readBytes(), apk.readBytes())

        // Closing the socket bound to port 0 leaves a free port that nothing listens on, so the
        // first download cannot connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        for (url in listOf("http://127.0.0.1:$closedPort/app.apk", "http://127.0.0.1:8765/download/missing.apk")) {
            val failing = UpdateDialog.newInstance(CheckUpEntity(2, "1.1.0", "notes", url))
            failing.show(activity.supportFragmentManager, url)
            waitFor { failing.isResumed }
            failing.binding.tvUpdate.performClick()
            // Sleeping gives any off-thread work real time to finish, and waitFor { true } idles
            // the main looper once so posted results run before the check.
            Thread.sleep(1000)
            waitFor { true }
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
