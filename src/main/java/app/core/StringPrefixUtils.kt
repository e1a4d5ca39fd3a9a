@file:JvmName("StringPrefixUtils")

package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes the image file at this local path; null when the file is missing or not an image. */
fun String.getBitmap(): Bitmap? = BitmapFactory.decodeFile(this)
