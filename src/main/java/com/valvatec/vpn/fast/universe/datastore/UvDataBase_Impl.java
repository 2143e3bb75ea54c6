/*
 * Implements the Room database holding the single table nu_data at schema version 1.
 * createOpenHelper wires UvDataOpenDelegate into Room's open helper, which creates the table on
 * first open, checks its columns on later opens and records the open database, while the
 * invalidation tracker watches nu_data. One UvDao is built lazily and shared, and clearAllTables
 * empties the table and compacts the file.
 */
package com.valvatec.vpn.fast.universe.datastore;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

public final class UvDataBase_Impl extends UvDataBase {
    /**
     * Volatile so a DAO published by one thread under the lock is seen fully built by threads that
     * read it without the lock.
     */
    public volatile UvDao _uvDao;

    @Override  // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[]{});
    }

    @Override  // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Empty shadow-table and view maps mean only nu_data itself is tracked; writes to it
        // notify Room observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"nu_data"});
    }

    @Override  // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 must match the schema the delegate creates; the two hash strings identify the
        // schema, and Room compares them with those stored in the database when it opens it.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new UvDataOpenDelegate(1), "716e1fc3911062a317e0fda5d2f205de", "08f02c749644926a3f69954194347e73");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, helper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override  // com.valvatec.vpn.fast.universe.datastore.UvDataBase
    public UvDao UvDao() {
        if(this._uvDao != null) {
            return this._uvDao;
        }
        synchronized(this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the unlocked check and taking the lock; without it two instances could exist.
            if(this._uvDao == null) {
                this._uvDao = new UvDao(this);
            }
            return this._uvDao;
        }
    }

    @Override  // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override  // androidx.room.RoomDatabase
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(UvDao.class, Collections.emptyList());
        return map;
    }

    @Override  // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // in the builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `nu_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages into the
            // database file; VACUUM then shrinks the file, but only with no outer transaction
            // open, since SQLite rejects VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /* Creates, checks and opens the nu_data table (schema version 1). */
    final class UvDataOpenDelegate extends RoomOpenHelper.Delegate {
        UvDataOpenDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row; this statement must
            // stay in step with onValidateSchema.
            db.execSQL("CREATE TABLE IF NOT EXISTS `nu_data` (`dataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `upNum` INTEGER NOT NULL, `upTime` INTEGER NOT NULL)");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `nu_data`");
            if (mCallbacks != null) {
                for (RoomDatabase.Callback callback : mCallbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            if (mCallbacks != null) {
                for (RoomDatabase.Callback callback : mCallbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The open database is recorded first, then the invalidation tracker is set up on it,
            // before any user callback runs.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
                for (RoomDatabase.Callback callback : mCallbacks) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // The expected columns mirror createAllTables: dataId is primary key position 1, upNum
            // and upTime are NOT NULL, value may be null. If the stored table differs, for example
            // one lacking upTime, the result is invalid and carries both descriptions, and Room
            // refuses to open the database.
            HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
            columns.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("upNum", new TableInfo.Column("upNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("upTime", new TableInfo.Column("upTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            TableInfo expected = new TableInfo("nu_data", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            TableInfo existing = TableInfo.read(db, "nu_data");
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, "nu_data(com.valvatec.vpn.fast.universe.datastore.UvDataTab).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
