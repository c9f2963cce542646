/*
 * A Glide bitmap transformation that draws each image with rounded corners. The constructor
 * converts the dp radius to pixels and stores it in the companion, and each construction
 * overwrites that value. transform paints a rounded rectangle filled with a clamped shader of the
 * source onto a pooled ARGB_8888 bitmap of the same size.
 */
package app.http

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedCornerTransform @JvmOverloads constructor(context: Context?, dp: Float) : BitmapTransformation() {

    init {
        // The system display density is used for the conversion; for example, 8 dp at density 2.75
        // gives 22 px.
        radius = Resources.getSystem().displayMetrics.density * dp
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return drawRounded(pool, toTransform)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        return
    }

    companion object {

        // 圆角半径(像素),所有实例共用
        private var radius: Float = 0f

        private fun drawRounded(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) {
                return null
            }

            // The output keeps the source's own dimensions, not outWidth and outHeight.
            val target = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(target)
            val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

            val paint = Paint()
            paint.shader = shader
            paint.isAntiAlias = true
            // The shader fills the rectangle with the source pixels, and anti-aliasing smooths the
            // curved corners.
            canvas.drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),radius, radius, paint)
            return target
        }

    }
}
