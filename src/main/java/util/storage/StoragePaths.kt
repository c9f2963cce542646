package util.storage

import android.os.Environment
import com.blankj.utilcode.util.h0_2

/**
 * The download path is built once, when this object is first used. pageIndex is one shared value
 * for the whole process.
 */
object StoragePaths {

    private val empty = ""

    //普通下载的目录
    private val downloadDir: String = "${h0_2.a().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Download/"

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
