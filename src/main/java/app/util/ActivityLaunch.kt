/*
 * Starts the given activity from this fragment with the bundle as its extras; requireContext
 * throws when the fragment is detached.
 */
package app.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts [activityClass] from this fragment with [extras] as the intent's extras.
 */
fun Fragment.launchActivity(extras: Bundle, activityClass: Class<*>) {
    startActivity(Intent(requireContext(), activityClass).putExtras(extras))
}
