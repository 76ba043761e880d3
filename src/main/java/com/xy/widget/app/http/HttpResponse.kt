/*
 * Models a server reply as code, message and nullable data; only code 0 counts as success.
 */
package com.xy.widget.app.http

import androidx.annotation.Keep

@Keep
data class HttpResponse<T>(
  val code: Int = -1,
  val msg: String = "",
  val data: T? = null
) {
  // 是否成功
  fun isSuccessful(): Boolean {
    return code == 0
  }
}
