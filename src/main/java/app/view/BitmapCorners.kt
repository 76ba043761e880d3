package app.view

import android.graphics.Bitmap

/**
 * roundCorners with a whole-pixel radius, as ScreenUtils.dpToPx gives it.
 */
public fun Bitmap?.roundCorners(cornerRadius: Int): Bitmap? = roundCorners(cornerRadius.toFloat())
