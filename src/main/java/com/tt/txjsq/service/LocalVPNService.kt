package com.tt.txjsq.service

import android.content.Intent
import android.net.VpnService
import android.os.Binder
import android.os.IBinder
import android.os.ParcelFileDescriptor
import app.pages.SpeedFragment
import java.net.InetAddress
import app.session.KvStore
import com.hkyl.xfjsqrj.R
import tun.TunnelEngine
import util.storage.StoragePaths

/**
 * The VPN: builds the interface (only the allowed apps in smart mode, every app but the disallowed
 * ones in whole mode) and hands it with the socks5 URL to the tunnel engine. The speed page's flag
 * follows whether it runs.
 */
class LocalVPNService : VpnService() {

    inner class VpnBinder : Binder() {
        fun getService(fragment: SpeedFragment): LocalVPNService {
            this@LocalVPNService.fragment = fragment
            return this@LocalVPNService
        }
    }

    /**
     * The running proxy: stop ends the engine and closes the interface.
     */
    inner class Proxy(private val tun: ParcelFileDescriptor?) {
        fun stop() {
            TunnelEngine.stop()
            tun?.close()
            proxy = null
            fragment?.statusViewModel?.getFlag()?.value = false
        }
    }

    private val binder = VpnBinder()
    private var fragment: SpeedFragment? = null
    private var proxy: Proxy? = null

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    fun isRunning(): Boolean = proxy != null

    fun getProxy(): Proxy? = proxy

    fun start(proxyUrl: String) {
        val builder = Builder()
            .setSession(getString(R.string.app_name))
            .addAddress(InetAddress.getByName("10.0.0.2"), 32)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .addDnsServer(InetAddress.getByName("8.8.8.8"))
        val smart = StoragePaths.getPageIndex() == 1
        val packages = if (smart) KvStore.getSpeedAllowedPackages() else KvStore.getSpeedDisallowedPackages()
        packages.orEmpty().split(",").filter { it.isNotEmpty() }.forEach {
            runCatching { if (smart) builder.addAllowedApplication(it) else builder.addDisallowedApplication(it) }
        }
        val tun = builder.establish()
        TunnelEngine.start(tun, proxyUrl)
        proxy = Proxy(tun)
        fragment?.statusViewModel?.getFlag()?.value = true
    }
}
