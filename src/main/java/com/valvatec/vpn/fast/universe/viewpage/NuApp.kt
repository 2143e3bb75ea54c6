/*
 * Sets up the application: it links the shadowsocks Core to this app, moves its database and user
 * ACL file, and recopies the bundled ACL assets after each app update. Then, in the main process
 * only, it starts Firebase Remote Config, the install listener, cached ad data, an IP lookup,
 * Adjust and periodic uploads of stored records. onCreate runs these steps in order, and the
 * shared OkHttpClient on UvUpdateManager is created before any upload uses it. Three coroutines
 * keep running after onCreate returns: a delayed Adjust start, a session report sent at most once
 * every three minutes, and a 30-second loop that drains UvDataBase.
 */
package com.valvatec.vpn.fast.universe.viewpage

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.github.shadowsocks.Core
import com.github.shadowsocks.acl.Acl
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvatec.vpn.fast.universe.R
import com.valvatec.vpn.fast.universe.datastore.UvDataBase
import com.valvatec.vpn.fast.universe.datastore.UvParmaHelper
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil
import com.valvatec.vpn.fast.universe.tools.ConfigFetchCallback
import com.valvatec.vpn.fast.universe.tools.DmFireManager
import com.valvatec.vpn.fast.universe.tools.DmFireManagerInitType
import com.valvatec.vpn.fast.universe.tools.DmInstallListener
import com.valvatec.vpn.fast.universe.tools.DmInstallManager
import com.valvatec.vpn.fast.universe.tools.ProgressLifeCycle
import com.valvatec.vpn.fast.universe.tools.isOnLine
import com.valvatec.vpn.fast.universe.update.UvSpareData
import com.valvatec.vpn.fast.universe.update.UvUpdateManager
import com.valvatec.vpn.fast.universe.viewpage.loading.NuWelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * WorkManager's configuration is supplied by Core through interface delegation.
 */
class NuApp : Application(), androidx.work.Configuration.Provider by Core {
    companion object {
        @JvmField
        var tmpFun = 0
        @JvmField
        var doFunEnd: Boolean = false
        @JvmField
        var adIsShow: Boolean = false
        /**
         * Set at the very start of onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: NuApp
        @JvmField
        var isHotStartApp = false
        @JvmField
        var isVType = false
        @JvmField
        var isRestartApp = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds Core's notification channels on every configuration change, the same call made
        // during startup.
        Core.updateNotificationChannels()
    }

    override fun onCreate() {
        super.onCreate()
        // Both references are assigned before any other setup, because the Core calls that follow
        // reach the application through Core.app.
        app = this
        Core.app = this
        // For whatever Context Core passes in, this builds an immutable PendingIntent that opens
        // NuWelcomeActivity.
        Core.configureIntent = {
            PendingIntent.getActivity(it, 0, Intent(it, NuWelcomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        }
        Core.deviceStorage.moveDatabaseFrom(this, "config.db")
        //迁移数据库
        File(noBackupFilesDir, "custom-rules-user" + ".acl").let { file ->
            if (file.canRead()) {
                // The user ACL is copied into the file Acl manages and the old file is deleted, so
                // this move happens only once. If the file is missing or unreadable, the step is
                // skipped.
                Acl.getFile("custom-rules-user").writeText(file.readText())
                file.delete()
            }
        }

        System.setProperty("kotlinx.coroutines.debug", "on")
        Timber.plant(Timber.DebugTree())
        // Traffic stats are flushed only when direct boot is enabled and the user has unlocked the
        // device.
        if (DataStore.directBootAware && Core.user.isUserUnlocked) {
            DirectBoot.flushTrafficStats()
        }

        var publicStore = DataStore.publicStore
        // A missing key reads as -1, which never equals a real install time, so assets are copied
        // on first launch. After an update, lastUpdateTime changes, the values differ, and the ACL
        // files are copied again.
        if ((publicStore.getLong("assetUpdateTime") ?: -1L) != Core.packageInfo.lastUpdateTime) {
            val assetManager = assets
            try {
                for (path in assetManager.list("acl")!!) assetManager.open("acl/$path").use { input ->
                    File(Core.deviceStorage.noBackupFilesDir, path).outputStream().use(input::copyTo)
                }
            } catch (e: IOException) { Timber.w(e) }
            DataStore.publicStore.putLong("assetUpdateTime", Core.packageInfo.lastUpdateTime) // call putLong last to ensure that files are ready
        }

        Core.updateNotificationChannels()

        var mActivityManager =
            this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null; the comparison with true turns that into false, so the
        // setup below runs only when this process's pid and name match the package.
        var isInMainProcess = mActivityManager.runningAppProcesses?.any {
            it.pid == android.os.Process.myPid() && packageName == it.processName } == true

        if (isInMainProcess) {
            FirebaseApp.initializeApp(this)

            //init install listener
            DmInstallManager.refer.startConnection(DmInstallListener())

            // Runs before uvNativeIPDress is read further down for the IP lookup.
            NuCStringUtil.init()
            //init cache data
            DmFireManager.adList =
                Gson().fromJson(CacheAppUtil.adLocalCache, DmFireManagerInitType().type)

            //初始化 firebase config
            var config: FirebaseRemoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // An interval of 0 makes each fetchAndActivate contact the server instead of
                // reusing cached values. Until then, the defaults from R.xml.remote_config apply.
                minimumFetchIntervalInSeconds = 0
            }
            config.setConfigSettingsAsync(configSettings)
            config.setDefaultsAsync(R.xml.remote_config)
            // ConfigFetchCallback receives the finished task, whether the fetch succeeded or
            // failed.
            config.fetchAndActivate().addOnCompleteListener {
                ConfigFetchCallback(config).onComplete(it)
            }

            // The client is built only if none exists yet; the session coroutine below repeats the
            // same check before it uploads.
            if (UvUpdateManager.okHttpClient == null) {
                UvUpdateManager.okHttpClient = OkHttpClient.Builder()
                    .readTimeout(1000, TimeUnit.SECONDS)
                    .callTimeout(1000, TimeUnit.SECONDS)
                    .writeTimeout(1000, TimeUnit.SECONDS)
                    .build()
            }

            // get ip data
            UvUpdateManager.getUvIpData(NuCStringUtil.uvNativeIPDress()) { }

            // 上报多余数据
            UvSpareData.initSpareData()

            // 给创建唯一userid
            if (CacheAppUtil.userId.isNullOrEmpty()) {
                // The UUID is created once, kept in CacheAppUtil, and reused on later launches as
                // Adjust's customer_user_id.
                CacheAppUtil.userId = UUID.randomUUID().toString()
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(ProgressLifeCycle(this))

            // 延时初始化adjust
            CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                // After this 500 ms wait plus the 2-second delayed start set below, the Adjust SDK
                // starts roughly 2.5 seconds after launch.
                delay(500)
                val vo = AdjustConfig(this@NuApp, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
                    setLogLevel(LogLevel.SUPRESS)
                    setDelayStart(2.0) // 2 seconds to delay start of sdk
                }
                // The parameter is added before Adjust.onCreate so that it is attached from the
                // first session.
                Adjust.addSessionCallbackParameter("customer_user_id", CacheAppUtil.userId)
                Adjust.onCreate(vo)
            }

            CoroutineScope(Dispatchers.Main).launch {
                var currentTime = System.currentTimeMillis()
                // upSessionTime is in milliseconds, and the limit is 180000. If the last report
                // was 100000 ms ago, nothing is sent; if it was 200000 ms ago, the report is sent
                // and the timestamp is reset.
                if ((currentTime - CacheAppUtil.upSessionTime) > 3 * 60 * 1000) {
                    if (UvUpdateManager.okHttpClient == null) {
                        UvUpdateManager.okHttpClient = OkHttpClient.Builder()
                            .readTimeout(1000, TimeUnit.SECONDS)
                            .callTimeout(1000, TimeUnit.SECONDS)
                            .writeTimeout(1000, TimeUnit.SECONDS)
                            .build()
                    }

                    UvUpdateManager.uvUpOther(UvParmaHelper.spareParma(1, null, null).toString())
                    CacheAppUtil.upSessionTime = System.currentTimeMillis()
                }
            }

            // 定时上报缓存数据
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                // The scope is not stored anywhere, so nothing here cancels it and the loop lasts
                // as long as the process.
                while (isActive) {
                    // The first check happens 30 seconds after launch, then every 30000 ms.
                    delay(30000)
                    if (UvDataBase.uvDao.tabList.isEmpty() || UvDataBase.uvDao.tabList.size < 1) {

                    } else {
                        // While the device is offline, the rows stay in the table and are tried
                        // again on the next tick.
                        var data = UvDataBase.uvDao.tabList
                        if (isOnLine() == true) {
                            // The rows of the list read just before are cleared before the upload
                            // starts.
                            UvDataBase.uvDao.delete(data)
                            UvUpdateManager.uvUpAllData(data).start()
                        }
                    }
                }
            }

            // activity生命周期监听, 用于adjust
            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                override fun onActivityStarted(activity: Activity) {

                }

                override fun onActivityResumed(activity: Activity) {
                    // Adjust uses these resume and pause calls from every activity to track
                    // foreground sessions.
                    Adjust.onResume()
                }

                override fun onActivityPaused(activity: Activity) {

                    Adjust.onPause()
                }

                override fun onActivityStopped(activity: Activity) {

                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                }

                override fun onActivityDestroyed(activity: Activity) {

                }

            })
        }
    }

}
