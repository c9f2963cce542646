package com.tt.txjsq

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.session.KvStore
import com.tt.txjsq.page.MainPageActivity
import com.tt.txjsq.service.LocalVPNService
import java.nio.file.Paths
import util.storage.StoragePaths
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The stub API server on the port the app's base_url names, started once for all tests. */
val server: ApiServer by lazy { ApiServer.start(8765, Paths.get("stubs/server/data.json")) }

/** Runs the main looper (advancing its clock) until [condition] holds. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        check(System.nanoTime() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The texts of the visible TextViews under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Registers the VPN service's binder, as the host does, so the speed page's bind reaches it. */
fun registerVpnService(): LocalVPNService {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.setupService(LocalVPNService::class.java)
    val intent = Intent(app, LocalVPNService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, ComponentName(app, LocalVPNService::class.java), service.onBind(intent)
    )
    return service
}

/** Starts the stub server and the launcher activity, as a new process starts the app, and waits for its sign-in. */
fun launchMain(): MainPageActivity {
    server
    StoragePaths.setPageIndex(0)
    registerVpnService()
    val activity = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
    waitFor { KvStore.isSessionValid() }
    return activity
}

/** Clicks [view] once the clock has passed the click debounce (1 s). */
fun click(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the toast shown last. */
fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The activity started last, wherever it was started from. */
fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
