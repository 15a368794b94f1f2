/*
 * Shrinks a bitmap's in-memory size to a byte budget. It re-encodes the bitmap as JPEG, then
 * decodes those bytes at doubling sample sizes until one decode fits.
 */
package com.garrilix.ssdb.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

fun shrinkBitmap(bitmap: Bitmap?, maxSizeInBytes: Int): Bitmap? {
    if (bitmap == null)
        return null

    val bytes = bitmap.allocationByteCount

    // allocationByteCount measures pixel memory, not encoded size. A bitmap already within budget
    // is returned as the same instance.
    if (bytes <= maxSizeInBytes) {
        return bitmap
    }

    // Full-quality JPEG bytes give BitmapFactory a source it can downsample. The input bitmap is
    // left untouched and is not recycled here.
    val array = bitmap.toJpegBytes()

    var sampleSize = 2

    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = false
    options.inMutable = true
    options.inSampleSize = sampleSize
    var result: Bitmap? = null
    // Tries sample sizes 2, 4, 8 and so on, up to ten decodes, and returns null if none fits. For
    // example, a 4000x3000 ARGB_8888 bitmap uses 48,000,000 bytes. With a 4,000,000 budget, sample
    // 2 gives 12,000,000 bytes, which is too large, and sample 4 gives 3,000,000 bytes, which is
    // returned.
    for (i in 1..10) {

        try {
            result = BitmapFactory.decodeByteArray(array, 0, array.size, options)

            // A null decode counts as oversized, so the loop keeps going.
            val allocationByteCount = result?.allocationByteCount ?: Int.MAX_VALUE
            if (allocationByteCount <= maxSizeInBytes) {
                return result //返回最终解码的结果
            } else {
                //释放之前解码生成的Bitmap，重新生成采样率更大的Bitmap,避免多次重复申请内存块
                result?.recycle()
                System.gc()

                options.inSampleSize = 2 * options.inSampleSize
                result = null
            }
        } catch (th: Throwable) {
            // OutOfMemoryError doubles the sample size and retries. Any other throwable ends the
            // loop and returns whatever result holds.
            if(th !is OutOfMemoryError){
                return result
            } else {
                options.inSampleSize = 2 * options.inSampleSize
            }
        }
    }
    return null
}

fun Bitmap.toJpegBytes() : ByteArray{
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
     return byteArrayOutputStream.toByteArray()
}
