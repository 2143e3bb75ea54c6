// Stand-in for shadowsocks-android's PrivateDatabase (com.github.shadowsocks.database): the profile store.
// A real SQLite table ("Profile" in config.db of the device-protected storage) through SQLiteOpenHelper,
// with the DAO calls the app and its profile helpers make.
package com.github.shadowsocks.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.github.shadowsocks.Core

/**
 * Keeps proxy profiles in one SQLite table through SQLiteOpenHelper. Each DAO call opens the
 * database through db(), which reuses the helper while Core.app is the same instance and otherwise
 * closes it and makes a new one.
 */
object PrivateDatabase {
    private class Helper(val owner: Context) : SQLiteOpenHelper(Core.deviceStorage, "config.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`name` TEXT, `host` TEXT NOT NULL, `remotePort` INTEGER NOT NULL, `password` TEXT NOT NULL, " +
                "`method` TEXT NOT NULL, `tx` INTEGER NOT NULL, `rx` INTEGER NOT NULL)")
        }

        /**
         * Schema version 1 has an empty upgrade and no migrations, unlike the library's Room
         * database, which migrates its schema between versions.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private var helper: Helper? = null

    /** One helper per application instance (a new process opens the database again). */
    @Synchronized
    private fun db(): SQLiteDatabase {
        val current = helper?.takeIf { it.owner === Core.app } ?: Helper(Core.app).also { helper?.close(); helper = it }
        return current.writableDatabase
    }

    interface ProfileDao {
        fun listAll(): List<Profile>
        fun getById(id: Long): Profile?
        fun create(profile: Profile): Long
        fun deleteAll(): Int
    }

    val profileDao: ProfileDao = object : ProfileDao {
        override fun listAll() = query(null, null)

        override fun getById(id: Long) = query("`id` = ?", arrayOf(id.toString())).firstOrNull()

        override fun create(profile: Profile): Long = db().insertOrThrow("Profile", null, ContentValues().apply {
            put("name", profile.name)
            put("host", profile.host)
            put("remotePort", profile.remotePort)
            put("password", profile.password)
            put("method", profile.method)
            put("tx", profile.tx)
            put("rx", profile.rx)
        })

        override fun deleteAll() = db().delete("Profile", null, null)

        private fun query(where: String?, args: Array<String>?): List<Profile> =
            db().query("Profile", null, where, args, null, null, "`id`").use { c ->
                generateSequence { if (c.moveToNext()) read(c) else null }.toList()
            }

        private fun read(c: Cursor) = Profile(
            c.getString(c.getColumnIndexOrThrow("name")),
            c.getString(c.getColumnIndexOrThrow("host")),
            c.getInt(c.getColumnIndexOrThrow("remotePort")),
            c.getString(c.getColumnIndexOrThrow("password")),
            c.getString(c.getColumnIndexOrThrow("method")),
        ).apply {
            id = c.getLong(c.getColumnIndexOrThrow("id"))
            tx = c.getLong(c.getColumnIndexOrThrow("tx"))
            rx = c.getLong(c.getColumnIndexOrThrow("rx"))
        }
    }
}
