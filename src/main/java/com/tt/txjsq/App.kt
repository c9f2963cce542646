/*
 * Runs once at process start: stores the application context, then initializes utilities, MMKV and
 * the key-value store.
 */
package com.tt.txjsq

import android.app.Application
import app.session.KvStore
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.tt.txjsq.base.BaseLocation

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        BaseLocation.context = this
        Utils.init(this)
        MMKV.initialize(this)
        KvStore.initKv()
    }
}
