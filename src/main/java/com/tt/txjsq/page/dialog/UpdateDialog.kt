/*
 * Shows an update's version and release notes in a centred dialog, and on tap downloads the new
 * APK and hands it to the system installer. newInstance stores the update entity in the arguments,
 * initView reads it back and derives the APK file name, and the click handler requests storage
 * permissions before calling downloadApk. DownloadCallback runs on OkHttp's background thread,
 * streams the body into the download directory, posts progress and error recovery through the
 * main-thread handler, then calls installApk on the UI thread. A permission denial or any download
 * failure puts the update button back so the user can retry.
 */
package com.tt.txjsq.page.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import databinding.DialogCheckUpBinding
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hkyl.xfjsqrj.R
import com.tt.txjsq.base.BaseCenterDialog
import com.tt.txjsq.entity.CheckUpEntity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import util.storage.StoragePaths

class UpdateDialog : BaseCenterDialog<DialogCheckUpBinding>() {

    private var entity: CheckUpEntity? = null

    /**
     * Set once in initView from the app name plus ".apk"; the same value is used as the download
     * target and as the file to install, so the two always match.
     */
    private var apkName: String? = null

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { view: View ->
        when (view.id) {
            R.id.tv_update -> {
                // The button is hidden before the permission request, so further taps cannot start
                // a second download while one is pending; showUpdateButton is the only path that
                // shows it again.
                binding.layoutProgress.visibility = View.VISIBLE
                binding.tvUpdate.visibility = View.GONE
                PermissionUtils
                    .permission(*permissions)
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            // entity and apkName are filled in initView, so this relies on
                            // initView having run before any click.
                            downloadApk(
                                StoragePaths.getDownloadDir(),
                                entity!!.url,
                                apkName!!
                            )
                        }

                        override fun onDenied(
                            permissionsDeniedForever: List<String>,
                            permissionsDenied: List<String>
                        ) {
                            ToastUtils.showShort("拒绝了权限申请")
                            showUpdateButton()
                        }
                    })
                    .request()
            }
        }
    }

    /**
     * Bound to the main looper because DownloadCallback runs off the main thread and must not
     * touch views directly; it posts every view change here instead.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /** Puts the update button back in place of the progress bar, so a failed update can be retried. */
    private fun showUpdateButton() {
        binding.layoutProgress.visibility = View.GONE
        binding.tvUpdate.visibility = View.VISIBLE
    }

    fun getHandler(): Handler {
        return handler
    }

    override fun initView() {
        entity = requireArguments().getSerializable("BEAN") as CheckUpEntity
        binding.tvContent.text = entity!!.content
        binding.tvUpdate.setOnClickListener(clickListener)
        binding.tvVersion.text = "版本号" + entity!!.versionShow
        apkName = requireActivity().resources.getString(R.string.app_name) + ".apk"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_check_up
    }

    /**
     * Builds a new client for each call, with 10-second connect and read timeouts; the read
     * timeout limits each wait for data, not the whole download. enqueue returns at once and the
     * result arrives in DownloadCallback.
     */
    private fun downloadApk(apkPath: String, url: String, name: String) {
        OkHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
            .newCall(
                Request.Builder()
                    .url(url)
                    .addHeader("Connection", "close")
                    .build()
            )
            .enqueue(DownloadCallback(apkPath, name, this))
    }

    private fun installApk(context: Context, apkPath: String, apkName: String) {
        val file = File(apkPath, apkName)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Android 7.0+ needs a content:// URI from the FileProvider instead of a file:// URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string has to match a FileProvider declared for the app, or
            // getUriForFile throws.
            val apkUri = FileProvider.getUriForFile(
                requireContext(), "com.hkyl.xfjsqrj.fileprovider", file
            )
            // Lets the installer open the content URI, which it could not read otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    class DownloadCallback(
        private val apkPath: String,
        private val apkName: String,
        private val dialog: UpdateDialog
    ) : Callback {

        /**
         * Last percentage posted to the UI, so a post happens only when the whole-number
         * percentage changes rather than once per 2048-byte chunk.
         */
        private var lastProgress: Int = 0

        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            LogUtils.e("download failed")
            dialog.handler.post { dialog.showUpdateButton() }
        }

        override fun onResponse(call: Call, response: Response) {
            val data = ByteArray(2048)
            var len: Int
            var total: Long = 0
            var input: InputStream? = null
            var output: FileOutputStream? = null
            // Makes sure the target directory exists before the FileOutputStream is opened on it.
            FileUtils.createOrExistsDir(apkPath)
            try {
                input = response.body!!.byteStream()
                // An error status carries an error page, not the APK.
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val contentLength = response.body!!.contentLength()
                output = FileOutputStream(File(apkPath, apkName))
                while (input.read(data).also { len = it } != -1) {
                    output.write(data, 0, len)
                    total += len
                    // For example, with contentLength 4,096,000 and total 40,960, this gives 0.01
                    // × 100 = 1, so 1 is posted and lastProgress becomes 1.
                    val progress = (total * 1.0f / contentLength * 100).toInt()
                    if (progress != lastProgress) {
                        dialog.handler.post {
                            dialog.binding.progressBar.progress = progress
                        }
                        lastProgress = progress
                    }
                }
                output.flush()
                // Installation starts an activity, so it runs on the UI thread; if the dialog is
                // no longer attached, activity is null and the install is skipped.
                ThreadUtils.runOnUiThread {
                    val activity = dialog.activity
                    if (activity != null) {
                        dialog.installApk(activity, apkPath, apkName)
                    }
                }
                LogUtils.d("download success")
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("download failed : " + e.message)
                // This catch also handles the IOException thrown for a non-success status, so any
                // failure brings the update button back.
                dialog.handler.post { dialog.showUpdateButton() }
            } finally {
                // Each stream is closed in its own runCatching, so an error while closing input
                // still lets output be closed and never escapes from finally.
                runCatching { input?.close() }
                runCatching { output?.close() }
            }
        }
    }

    companion object {
        /**
         * The entity is stored under "BEAN", the same key initView reads, so the two keys must
         * stay identical.
         */
        fun newInstance(check: CheckUpEntity): UpdateDialog {
            val args = Bundle()
            args.putSerializable("BEAN", check)
            val fragment = UpdateDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
