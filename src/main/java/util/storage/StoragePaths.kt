/*
 * Holds app-wide storage values: a download directory under the app's external Pictures folder,
 * built once when the object first loads, and a mutable current page index that starts at 0.
 */
package util.storage

import android.os.Environment
import com.blankj.utilcode.util.Utils

object StoragePaths {

    private val empty = ""

    //普通下载的目录
    private val downloadDir: String = "${Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Download/"

    //当前页码
    private var pageIndex: Int = 0

    fun getEmpty(): String {
        return empty
    }

    fun getDownloadDir(): String {
        return downloadDir
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(page: Int) {
        pageIndex = page
    }

}
