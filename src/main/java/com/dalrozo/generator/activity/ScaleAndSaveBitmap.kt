package com.dalrozo.generator.activity

import android.graphics.Bitmap
import com.dalrozo.generator.utils.BitmapUtils
import kotlinx.coroutines.coroutineScope
import java.io.File

// Scales the drawn signature down and writes it to the given file.
internal suspend fun SignatureActivity.scaleAndSaveBitmap(bitmap: Bitmap, imageFile: File) =
    coroutineScope<Unit> {
        // Scales the signature to a fixed 250 by 120 before writing, for example turning a
        // full-width drawing into a small image.
        val scaledBitmap = BitmapUtils.scaleBitmap(bitmap, 250, 120)
        // Runs inside coroutineScope, so the caller resumes only after the write completes or
        // fails.
        saveBitmap(scaledBitmap, imageFile)
    }
