/*
 * Counts ad shows and touches as integers in a Preferences DataStore file named dm_ad_data. A
 * count's key is the caller's key, an underscore and a show or touch suffix, and each increment
 * also bumps a total kept under the dmAllStr key. Every read and write blocks the calling thread
 * through runBlocking until the DataStore finishes.
 */
package com.valvatec.vpn.fast.universe.tools

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DmAdDataStore {

    /**
     * The SupervisorJob keeps one failed child from cancelling the store's IO scope.
     */
    val Context.preferenceStore: DataStore<Preferences> by preferencesDataStore(
        name = "dm_ad_data",
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )
    /**
     * This is resolved when the object is first used, so NuApp.app must already be set by then or
     * it throws.
     */
    val appDataStore: DataStore<Preferences> = NuApp.app!!.preferenceStore

    fun addAdShowNum(key: String) {
        val s = key + "_" + NuCStringUtil.dmDisplayStr()
        // The count is read and then written in two separate blocking steps, so a stored 3 becomes
        // 4 and a missing key becomes 1.
        putData(getAdShowNum(key) + 1, s)
        val s2 = NuCStringUtil.dmAllStr() + "_" + NuCStringUtil.dmDisplayStr()
        putData(getAdShowNum(NuCStringUtil.dmAllStr()) + 1, s2)
    }

    @JvmStatic
    fun addAdTouchNum(key: String) {
        val s = key + "_" + NuCStringUtil.dmTouchStr()
        putData(getAdTouchNum(key) + 1, s)
        val s2 = NuCStringUtil.dmAllStr() + "_" + NuCStringUtil.dmTouchStr()
        putData(getAdTouchNum(NuCStringUtil.dmAllStr()) + 1, s2)
    }

    fun getAdShowNum(key: String): Int {
        val s = key + "_" + NuCStringUtil.dmDisplayStr()
        // A key that was never written reads as 0.
        return getData(0, s)

    }

    fun getAdTouchNum(key: String): Int {
        val s = key + "_" + NuCStringUtil.dmTouchStr()
        return getData(0, s)

    }

    //存储
    fun putData(value: Int, key: String) {
        runBlocking {
            appDataStore.edit { preferences ->
                preferences[intPreferencesKey(key)] = value
            }
        }
    }

    //获取
    fun getData(defaultValue: Int, key: String): Int = runBlocking {
        // first() takes the current snapshot and stops collecting, so the call returns.
        appDataStore.data.map { preferences ->
            preferences[intPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    /**
     * This removes every key, the totals included.
     */
    fun clearDataStore() = runBlocking {
        appDataStore.edit { preferences ->
            preferences.clear()
        }
    }

}
