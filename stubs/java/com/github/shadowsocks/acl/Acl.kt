// Stand-in for shadowsocks-android's Acl (com.github.shadowsocks.acl): where a named access-control list
// file is kept (device-protected no-backup files).
package com.github.shadowsocks.acl

import com.github.shadowsocks.Core
import java.io.File

object Acl {
    fun getFile(id: String) = File(Core.deviceStorage.noBackupFilesDir, "$id.acl")
}
