package com.dalrozo.generator.utils

import android.graphics.Bitmap

object BitmapUtils {

    /**
     * The largest power of two that keeps both sides at or above the requested size, e.g. 1000x500
     * towards 120x60 gives 8.
     */
    fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        // Images already within the request keep 1, e.g. 100x50 towards 120x60.
        if (height > reqHeight || width > reqWidth) {
            // Halving first means the scaled sides never drop below the request.
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // true turns on filtering for a smoother scaled image.
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
