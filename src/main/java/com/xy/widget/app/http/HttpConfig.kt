/*
 * Holds per-request HTTP options; loading display is off unless set.
 */
package com.xy.widget.app.http

import androidx.annotation.Keep

@Keep
data class HttpConfig(
  var isShowLoading: Boolean = false,
)
