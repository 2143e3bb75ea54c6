// Stand-in for the shadowsocks-android core (com.github.shadowsocks.Core): the VPN client library is not
// served. Holds the members the app calls: the application, the notification intent, device storage, the
// user and package info, notification channels, the profile switch and the tunnel start/stop (a plain
// stand-in tunnel, see bg.BaseService), and the WorkManager configuration the Application delegates to.
package com.github.shadowsocks

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageInfo
import android.os.UserManager
import androidx.work.Configuration
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.DataStore

object Core : Configuration.Provider {
    private var application: Application? = null

    /** Setting a new application (a new process) starts with the tunnel stopped. */
    var app: Application
        get() = application ?: throw UninitializedPropertyAccessException("Core.app")
        set(value) {
            if (application !== value) BaseService.reset()
            application = value
        }

    lateinit var configureIntent: (Context) -> PendingIntent

    /** Device-protected storage: the profile database and the copied acl files live here. */
    val deviceStorage: Context get() = app.createDeviceProtectedStorageContext()

    val user: UserManager get() = app.getSystemService(UserManager::class.java)!!

    val packageInfo: PackageInfo get() = app.packageManager.getPackageInfo(app.packageName, 0)

    /** The profile in use, set by [switchProfile]. */
    @JvmStatic
    var currentProfile: Profile? = null
        private set

    fun updateNotificationChannels() {
        app.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel("service-vpn", "VPN service", NotificationManager.IMPORTANCE_LOW))
    }

    /** Selects the stored profile with this id and returns it. */
    @JvmStatic
    fun switchProfile(id: Long): Profile {
        val profile = PrivateDatabase.profileDao.getById(id) ?: throw IllegalArgumentException("no profile $id")
        DataStore.profileId = id
        currentProfile = profile
        return profile
    }

    @JvmStatic
    fun startService() = BaseService.start(currentProfile)

    @JvmStatic
    fun stopService() = BaseService.stop()

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
