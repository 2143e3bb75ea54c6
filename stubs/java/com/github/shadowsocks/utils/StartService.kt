// Stand-in for shadowsocks-android's StartService (com.github.shadowsocks.utils): the activity-result
// contract that asks for the VPN permission (VpnService.prepare) and then starts the service.
// The result is true when starting failed (permission refused).
package com.github.shadowsocks.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract
import com.github.shadowsocks.Core

class StartService : ActivityResultContract<Void?, Boolean>() {
    private var permissionIntent: Intent? = null

    override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
        permissionIntent = VpnService.prepare(context)
        if (permissionIntent != null) return null
        Core.startService()
        return SynchronousResult(false)
    }

    override fun createIntent(context: Context, input: Void?): Intent =
        permissionIntent ?: VpnService.prepare(context) ?: Intent()

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        permissionIntent = null
        if (resultCode != Activity.RESULT_OK) return true
        Core.startService()
        return false
    }
}
