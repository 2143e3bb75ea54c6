// Stand-in for shadowsocks-android's Profile (com.github.shadowsocks.database): one proxy server row.
// Only the fields the app reads and sets; one constructor with defaults serves Kotlin's named arguments
// and Java's positional call.
package com.github.shadowsocks.database

class Profile(
    @JvmField var name: String? = "",
    @JvmField var host: String = "",
    @JvmField var remotePort: Int = 8388,
    @JvmField var password: String = "",
    @JvmField var method: String = "aes-256-gcm",
) {
    /** Row id, given by the profile store on insert. */
    @JvmField
    var id: Long = 0
    @JvmField
    var tx: Long = 0
    @JvmField
    var rx: Long = 0

    override fun toString() = "Profile(id=$id, name=$name, host=$host, remotePort=$remotePort, method=$method)"
}
