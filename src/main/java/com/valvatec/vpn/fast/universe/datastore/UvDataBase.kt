package com.valvatec.vpn.fast.universe.datastore

import androidx.room.Room
import androidx.room.RoomDatabase
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Schema version 1 with a single entity. Changing UvDataTab without raising the version and adding a
 * migration makes Room fail when the database opens.
 */
@androidx.room.Database(entities = [UvDataTab::class], version = 1)
abstract class UvDataBase : RoomDatabase() {
    abstract fun UvDao(): UvDao

    companion object {
        // Room queries are handed to a coroutine instead of Room's default executor
        private val i: UvDataBase by lazy {
            // NuApp.app must already be set when the database is first used, or the !! throws.
            Room.databaseBuilder(NuApp.app!!, UvDataBase::class.java, "uv_database")
                .setQueryExecutor { CoroutineScope(Dispatchers.IO).launch { it.run() } }
                .build()
        }

        /**
         * Evaluated when the companion initializes, so the first access to uvDao builds the
         * database.
         */
        val uvDao: UvDao = i.UvDao()
    }
}
