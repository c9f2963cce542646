/*
 * Runs the speed page, where the user picks a line and a mode, then starts or stops a VPN through
 * the bound LocalVPNService. Page index 0 is whole-device mode and 1 is smart mode, which shows a
 * list of chosen apps. A speed tap checks the line, the mode and the user's real-name and member
 * state, then fetches line details, stores a socks5 proxy URL in KvStore, asks for VPN consent and
 * starts the service. Running state comes back through statusViewModel's flag, and observeStatus
 * copies it into ConnectionState.status, the animations, the timer and a notification. Line and
 * app changes arrive over the "CHOOSE_LINE" and "WHITE_APP" LiveEventBus keys.
 */
package app.pages

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.fragment.app.viewModels
import bindings.FragmentPageSpeedBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.base.BaseLocation
import com.tt.txjsq.base.BindBaseFragment
import com.tt.txjsq.entity.AppInfoBean
import com.tt.txjsq.entity.LineInfoEntity
import com.tt.txjsq.page.LinePageActivity
import com.tt.txjsq.page.LoginPageActivity
import com.tt.txjsq.page.adapter.HomeSelectAppAdapter
import com.tt.txjsq.page.dialog.AppListDialog
import com.tt.txjsq.page.dialog.RealNameDialog
import com.tt.txjsq.service.LocalVPNService
import com.hkyl.xfjsqrj.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.session.KvStore
import state.ConnectionState
import app.dialog.DialogBuilder
import app.http.AesCrypto
import app.http.ElapsedTimer
import util.launchAndCollect
import util.launchWithLoadingAndCollect
import app.viewmodel.AccountViewModel
import ui.flag.FlagViewModel
import util.storage.StoragePaths

class SpeedFragment : BindBaseFragment<FragmentPageSpeedBinding>(R.layout.fragment_page_speed) {

    /**
     * Null until initView restores a stored line or a CHOOSE_LINE event arrives; rl_speed refuses
     * to start while it is empty, and connectLine reads its ip and port.
     */
    private var selectedLine: LineInfoEntity? = null
    private lateinit var rotationAnimator: ObjectAnimator
    /**
     * Holds the pair from the latest startScaleAnimation so stopScaleAnimation can cancel it; it
     * starts empty, so an early stop does nothing.
     */
    private var scaleAnimators = listOf<ObjectAnimator>()
    /**
     * Set when the service connects and cleared on disconnect; while it is null, startVpn and
     * stopVpn silently do nothing.
     */
    private var vpnService: LocalVPNService? = null
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private var elapsedTimer = ElapsedTimer()
    private val speedViewModel by viewModels<AccountViewModel>()
    /**
     * True means the VPN is running; it is seeded from vpnService.isRunning() on connect and
     * drives every status change on this page.
     */
    val statusViewModel by viewModels<FlagViewModel>()

    /**
     * The list the adapter shows; in smart mode (index 1) an empty list blocks starting.
     */
    private var selectedApps = mutableListOf<AppInfoBean>()

    /**
     * Only RESULT_OK starts the VPN; a refused consent leaves the state idle, with the proxy URL
     * already stored.
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startVpn()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Apps are loaded at start only when the setAppListAllowed flag is set and pageIndex is 0.
        if (KvStore.isAppListAllowed()) {
            if (StoragePaths.getPageIndex() == 0) {
                loadApps()
            }
        }
        // The timer view is bound before observeStatus, so the first status update can start or
        // reset it.
        elapsedTimer.setTimeView(binding.tvTime)
        binding.rlSpeed.setOnClickListener(viewClickListener)
        binding.rlSmart.setOnClickListener(viewClickListener)
        binding.rlWhole.setOnClickListener(viewClickListener)
        binding.rlLine.setOnClickListener(viewClickListener)
        LiveEventBus.get<AppInfoBean>("WHITE_APP").observe(this) { bean ->
            if (ObjectUtils.isNotEmpty(bean)) {
                // The bean is handled 300 ms later on the UI thread rather than at once.
                ThreadUtils.runOnUiThreadDelayed({ updateWhiteApp(bean) }, 300)
            }
        }
        // Registered after the click listeners, so flag values already set replay into the UI from
        // here on.
        observeStatus()
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // 加速通知
        notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The "speed" channel exists only on API 26 and up; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager!!.createNotificationChannel(
                NotificationChannel("speed", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Built once and reused by showNotification under id 1; setOngoing keeps the user from
        // swiping it away while the VPN runs.
        notification = NotificationCompat.Builder(requireContext(), "speed")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("加速中")
            .setOngoing(true)
            .build()
        // 初始化旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(binding.icProgress, "rotation", 0f, 360f)
        if (ObjectUtils.isNotEmpty(KvStore.getChosenLine())) {
            selectedLine = KvStore.getChosenLine()
            binding.tvLine.text = selectedLine!!.title
        }
        binding.rvApp.itemAnimator?.changeDuration = 0L
        binding.rvApp.itemAnimator = null
        binding.rvApp.adapter = appAdapter
        // Index 0 selects the whole icon and any other value selects smart, so a stored 1 opens
        // with smart selected.
        if (StoragePaths.getPageIndex() == 0) {
            binding.ivSmart.isSelected = false
            binding.ivWhole.isSelected = true
        } else {
            binding.ivSmart.isSelected = true
            binding.ivWhole.isSelected = false
        }

        // A chosen line replaces the field, is saved for the next launch and updates the label.
        LiveEventBus.get<LineInfoEntity>("CHOOSE_LINE").observe(this) { bean ->
            if (ObjectUtils.isNotEmpty(bean)) {
                selectedLine = bean
                KvStore.setChosenLine(bean)
                binding.tvLine.text = bean.title
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Binds only while no service is held, so after the first connection later resumes skip
        // this until a disconnect clears vpnService.
        if (vpnService == null) {
            val connection = object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                    // The flag is set from isRunning(), so a VPN already running when the page
                    // opens shows as running.
                    this@SpeedFragment.vpnService = (iBinder as LocalVPNService.VpnBinder).getService(this@SpeedFragment)
                    statusViewModel.getFlag().value = vpnService!!.isRunning()
                }

                override fun onServiceDisconnected(componentName: ComponentName) {
                    this@SpeedFragment.vpnService = null
                }
            }
            val intent = Intent(BaseLocation.context, LocalVPNService::class.java)
            ServiceUtils.bindService(
                intent,
                connection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    // 应用适配器
    private val appAdapter: HomeSelectAppAdapter by lazy {
        // Starts on the same list object as selectedApps; tapping any item reopens app selection
        // instead of toggling that app.
        HomeSelectAppAdapter(selectedApps).apply {
            animationEnable = false
            setOnItemClickListener { _, _, _ ->
                // 点击应用项时重新选择应用
                checkAndChooseApps()
            }
        }
    }

    // 视图点击监听
    private val viewClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (KvStore.isSessionValid()) {
            if (DebouncingUtils.isValid(view, 1000)) {
                when (view.id) {
                    R.id.rl_line -> ActivityUtils.startActivity(LinePageActivity::class.java)
                    R.id.rl_whole -> { // 全局加速
                        // Switching to whole mode only changes the stored mode and the UI; a
                        // running VPN keeps running.
                        StoragePaths.setPageIndex(0)
                        binding.rvApp.visibility = View.GONE
                        binding.ivSmart.isSelected = false
                        binding.ivWhole.isSelected = true
                    }
                    R.id.rl_speed -> { // 开始或停止加速
                        // Checks run in order: a line must be chosen, then smart mode needs at
                        // least one app, and only then is the user checked over the network.
                        if (ObjectUtils.isEmpty(selectedLine)) {
                            ToastUtils.showShort("请先选择线路")
                            return@OnClickListener
                        }
                        if (StoragePaths.getPageIndex() == 1 && selectedApps.isEmpty()) {
                            ToastUtils.showShort("请先选择APP")
                            checkAndChooseApps()
                            return@OnClickListener
                        }
                        checkUserAndToggle()
                    }
                    R.id.rl_smart -> { // 智能分流
                        // The list is shown before the permission check, so a refusal in
                        // showPermissionDialog has to hide it again.
                        binding.rvApp.visibility = View.VISIBLE
                        StoragePaths.setPageIndex(1)
                        binding.ivSmart.isSelected = true
                        binding.ivWhole.isSelected = false
                        checkAndChooseApps()
                    }
                }
            }
        } else ActivityUtils.startActivity(LoginPageActivity::class.java)
    }

    private fun loadApps() {
        // Clearing first means the shared list is empty while the load runs on the io scheduler.
        selectedApps.clear()
        showLoading()
        Observable.create<MutableList<AppInfoBean>> { emitter ->
            // 筛选已允许的非系统应用
            val apps = AppUtils.getAppsInfo()
            // Commas wrap both the stored list and each package name, so only whole entries match:
            // with "a.b,c.d" the text becomes ",a.b,c.d,", where "c.d" matches ",c.d," but "a"
            // does not match ",a,".
            val filterList = ",${KvStore.getSpeedAllowedPackages()},"
            // Built apart from the adapter's list, which only the UI thread touches.
            val allowedApps = mutableListOf<AppInfoBean>()
            apps.forEach {
                if (!it.isSystem && filterList.contains(",${it.packageName},")) {
                    allowedApps.add(
                        AppInfoBean(
                            it.icon,
                            it.name,
                            it.packageName,
                            true
                        )
                    )
                }
            }
            // The load emits exactly one list and then completes, so onNext runs once for each
            // loadApps call.
            emitter.onNext(allowedApps)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MutableList<AppInfoBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(apps: MutableList<AppInfoBean>) {
                    selectedApps = apps
                    // The adapter takes the list itself, so selectedApps stays the list it shows.
                    appAdapter.setNewInstance(selectedApps)
                    dismissLoading()
                }

                // On failure only the loading state ends; selectedApps stays the list cleared at
                // the start.
                override fun onError(e: Throwable) {
                    dismissLoading()
                }

                override fun onComplete() {
                    // 完成时不需要进行任何操作
                }
            })
    }


    /**
     * 切换连接状态
     */
    private fun toggleConnection() {
        // Any status other than 1 counts as disconnected; connecting also needs a network,
        // otherwise a toast is shown.
        if (ConnectionState.status != 1) {
            if (NetworkUtils.isConnected()) {
                connectLine(selectedLine!!.id)
            } else ToastUtils.showShort("请连接网络")
        } else {
            stopVpn()
            ToastUtils.showShort("断开连接成功")
        }
    }

    /**
     * 显示权限对话框
     */
    private fun showPermissionDialog() {
        // Confirming stores consent, opens the app dialog and reloads the allowed apps; cancelling
        // puts the page back in whole mode, as rl_whole does.
        DialogBuilder.Builder(context)
            .confirm("提示", "此功能需要访问APP已安装应用权限，是否确定", {
                // Accepting stores consent through setAppListAllowed(true), so checkAndChooseApps
                // opens the app list directly next time.
                KvStore.setAppListAllowed(true)
                DialogBuilder.Builder(requireContext())
                    .cancelable(false)
                    .content(AppListDialog(requireContext())).show()
                loadApps()
            }, {
                StoragePaths.setPageIndex(0)
                binding.rvApp.visibility = View.GONE
                binding.ivSmart.isSelected = false
                binding.ivWhole.isSelected = true
            })
            .show()
    }

    // 更新页面状态
    private fun updateSpeedState(status: Int) {
        // Status 1 means running; any other value shows the idle text and stops the timer and both
        // animations.
        if (status == 1) {
            binding.tvStatus.text = "加速中"
            startScaleAnimation()
            startRotation()
            elapsedTimer.start()
        } else {
            binding.tvStatus.text = "点击加速"
            elapsedTimer.reset()

            stopRotation()
            stopScaleAnimation()
        }
    }

    // 监听状态变化
    private fun observeStatus() {
        // True maps to status 1 and false to 0; ConnectionState.status is the shared value the
        // click paths read to choose between start and stop.
        statusViewModel.getFlag().observe(this) { isRunning ->
            if (isRunning) {// 加速已启动，设置UI状态
                ConnectionState.status = 1
                updateSpeedState(ConnectionState.status)
                showNotification()
            } else {
                ConnectionState.status = 0
                updateSpeedState(ConnectionState.status)
                stopNotification()
            }
        }
    }


    private fun updateWhiteApp(bean: AppInfoBean) {
        // A checked app is inserted at the top and scrolled into view; an unchecked one removes
        // every entry with that package name, duplicates included.
        if (bean.check) {
            LogUtils.d("WHITE_APP", ObjectUtils.toString(bean))
            appAdapter.addData(0, bean) // 在指定位置插入
            binding.rvApp.scrollToPosition(0)
        } else {
            LogUtils.d("WHITE_APP", ObjectUtils.toString(bean))
            val iterator = appAdapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().packageName == bean.packageName) {
                    iterator.remove()
                }
            }
            appAdapter.notifyDataSetChanged()
        }
    }

    // 旋转动画
    private fun startRotation() {
        // One turn every 2000 ms, linear so the speed stays even, repeating until stopRotation
        // cancels it.
        rotationAnimator.duration = 2000
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.start()
    }

    fun startScaleAnimation() {
        // Both axes grow from 1.0 to 1.13 over 1000 ms and, with the default restart mode, jump
        // back to 1.0 on each repeat.
        val scaleX = ObjectAnimator.ofFloat(binding.viewScale, View.SCALE_X, 1.0f, 1.13f)
        val scaleY = ObjectAnimator.ofFloat(binding.viewScale, View.SCALE_Y, 1.0f, 1.13f)

        scaleX.duration = 1000 // 设置动画持续时间
        scaleY.duration = 1000 // 设置动画持续时间
        scaleX.interpolator = AccelerateDecelerateInterpolator() // 设置动画插值器
        scaleY.interpolator = AccelerateDecelerateInterpolator() // 设置动画插值器
        scaleX.repeatCount = ObjectAnimator.INFINITE // 无限循环
        scaleY.repeatCount = ObjectAnimator.INFINITE // 无限循环
        // The previous pair is cancelled before it is replaced, so repeated starts never leave
        // older animators running unseen.
        stopScaleAnimation()
        scaleAnimators = listOf(scaleX, scaleY)
        scaleX.start()
        scaleY.start()
    }

    private fun stopScaleAnimation() {
        scaleAnimators.forEach { it.cancel() }
    }

    // 获取用户信息后校验实名与会员，再切换连接
    private fun checkUserAndToggle() {
        // Fetches the user and stores it; when init sets must_real to "on" and real is 0, the
        // real-name dialog opens and nothing else happens.
        launchAndCollect({ speedViewModel.loadUser() }) {
            onSuccess = success@{ entity ->
                KvStore.setUser(entity!!)
                if (KvStore.getInit().must_real == "on") {
                    if (entity.real == 0) {
                        DialogBuilder.Builder(requireContext())
                            .cancelable(false)
                            .content(RealNameDialog(requireContext(), speedViewModel)).show()
                        return@success
                    }
                }
                // A non-member gets a toast and a TO_BUY event with value 1; a member stops a
                // running VPN or goes on to toggleConnection.
                if (entity.vip != 1) {
                    ToastUtils.showShort("请开通会员")
                    LiveEventBus.get<Int>("TO_BUY").post(1)
                } else if (ConnectionState.status == 1) {
                    stopVpn()
                } else {
                    toggleConnection()
                }
            }
            // Failures are ignored here, so a failed user fetch leaves the state as it was.
            onFailed = { _, _ -> }
        }
    }

    fun connectLine(id: Int) {
        launchWithLoadingAndCollect({ speedViewModel.loadLineDetail(id) }) {
            onSuccess = { detail ->
                if (ObjectUtils.isNotEmpty(detail)) {
                    val username = AesCrypto.decrypt(detail!!.username!!)
                    val password = AesCrypto.decrypt(detail.password)
                    val ip = selectedLine!!.ip
                    KvStore.setProxyUrl("socks5://$username:$password@$ip:${selectedLine!!.port}")
                    // The log names the proxy without its credentials.
                    LogUtils.d("stocks===", "$ip:${selectedLine!!.port}")
                    // After a 500 ms delay, prepare returns an intent only when consent is still
                    // needed; null means consent exists and the VPN starts at once.
                    ThreadUtils.runOnUiThreadDelayed({
                        val intent = VpnService.prepare(requireActivity())
                        if (intent != null) {
                            // 需请求权限
                            vpnPermissionLauncher.launch(intent)
                        } else {
                            startVpn()
                        }
                    }, 500)
                }
            }
            // Failures are ignored, so nothing is stored and no VPN starts.
            onFailed = { _, _ -> }
        }
    }

    fun startVpn() {
        // Reads the URL that connectLine stored, so it relies on connectLine having run first.
        vpnService?.start(KvStore.getProxyUrl())
    }

    private fun showNotification() {
        // Posts under id 1, the same id that stopNotification cancels.
        if (notificationManager == null) return
        //启动点击加速时启动通知
        notificationManager!!.notify(1, notification)
    }

    // 停止旋转
    private fun stopRotation() {
        // Cancelling leaves the icon at whatever angle it had reached.
        rotationAnimator.cancel()  // 停止动画
    }

    private fun stopNotification() {
        if (notificationManager == null) return
        // 停止加速时取消通知
        notificationManager!!.cancel(1)
    }

    companion object {
        /**
         * The arguments bundle is always empty; the fragment reads its state from KvStore and
         * StoragePaths instead.
         */
        fun newInstance(): SpeedFragment {
            val args = Bundle()
            val fragment = SpeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun stopVpn() {
        // Only asks the service's proxy to stop; ConnectionState and the UI change later through
        // statusViewModel's flag.
        vpnService?.let {
            it.getProxy()?.stop()
        }
    }

    private fun checkAndChooseApps() {
        // With consent stored, the app dialog opens at once; otherwise the user is asked first.
        if (KvStore.isAppListAllowed()) {
            DialogBuilder.Builder(requireContext())
                .cancelable(false)
                .content(AppListDialog(requireContext())).show()
        } else {
            showPermissionDialog()
        }
    }

}
