/*
 * Delegates dp conversion and screen width to ScreenUtils; dp returns the converted result as a
 * Float.
 */
package app.ui

/**
 * Kotlin shorthands over ScreenUtils for the photo binders: dp to pixels, and the real screen width.
 */
val Float.dp: Float
    get() = ScreenUtils.dpToPx(this).toFloat()

fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
