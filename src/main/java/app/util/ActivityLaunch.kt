package app.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts [cls] from this fragment with [extras] as the intent's extras.
 */
fun Fragment.launchActivity(extras: Bundle, cls: Class<*>) {
    startActivity(Intent(requireContext(), cls).putExtras(extras))
}
