// Stand-in for shadowsocks-android's DirectBoot (com.github.shadowsocks.utils). flushTrafficStats saves the
// current profile's traffic counters; the stand-in tunnel keeps none apart from the profile row itself.
package com.github.shadowsocks.utils

object DirectBoot {
    fun flushTrafficStats() {}
}
