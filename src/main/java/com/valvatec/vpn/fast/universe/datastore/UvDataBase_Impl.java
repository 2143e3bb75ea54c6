package com.valvatec.vpn.fast.universe.datastore;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase_AutoMigration_13_14_Impl;
import androidx.work.impl.WorkDatabase_Impl$1;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

import okhttp3.Request;

public final class UvDataBase_Impl extends UvDataBase {
    public volatile Request _uvDao;

    @Override  // androidx.room.RoomDatabase
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new Migration[]{new WorkDatabase_AutoMigration_13_14_Impl(1)});
    }

    @Override  // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only nu_data is tracked; there are no shadow or view tables to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"nu_data"});
    }

    @Override  // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room checks these identity hashes against the schema recorded in the database file when
        // it opens.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new WorkDatabase_Impl$1(this, 2, 3), "716e1fc3911062a317e0fda5d2f205de", "08f02c749644926a3f69954194347e73");
        Context context = configuration.context;
        ResultKt.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, helper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override  // com.valvatec.vpn.fast.universe.datastore.UvDataBase
    public Request UvDao() {
        if(this._uvDao != null) {
            return this._uvDao;
        }
        synchronized(this) {
            if(this._uvDao == null) {
                this._uvDao = new Request(this);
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
        // The DAO needs no type converters, hence the empty list.
        map.put(Request.class, Collections.emptyList());
        return map;
    }
}
