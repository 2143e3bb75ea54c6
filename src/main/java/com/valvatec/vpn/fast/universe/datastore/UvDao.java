/*
 * Reads, inserts and deletes rows of the nu_data table through Room's runtime helpers. The insert
 * and the delete each run in their own transaction, and the read turns a cursor into UvDataTab
 * objects. deleteAll is built from the other two: it reads every row, then deletes those rows.
 */
package com.valvatec.vpn.fast.universe.datastore;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of the nu_data table. Room forbids these calls on the main thread.
 */
public final class UvDao {
    private final UvDataBase database;
    private final UvDataInsertAdapter insertAdapter;
    private final UvDataMutationAdapter deleteAdapter;

    public UvDao(UvDataBase database) {
        this.database = database;
        this.insertAdapter = new UvDataInsertAdapter(database, 0);
        this.deleteAdapter = new UvDataMutationAdapter(database, 0);
    }

    /* A tab made with dataId 0 gets a new key. */
    public void insert(UvDataTab tab) {
        // Room's guard against making this blocking call while a suspending transaction is open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(tab);
            // Without this mark, endTransaction rolls back, so an exception from insert leaves the
            // table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<UvDataTab> getTabList() {
        // The query takes no bind arguments, and the pooled query object is released in the
        // finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `nu_data`", 0);
        database.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied first, and no cancellation signal is
        // passed.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column index is looked up by name once, so the column order does not matter. A
            // missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataId");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int upNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upNum");
            int upTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upTime");
            // The count only sizes the list. An empty table gives an empty list, not null.
            List<UvDataTab> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only value is checked for NULL. The key, upNum and upTime are read straight as
                // primitives.
                String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                list.add(new UvDataTab(cursor.getLong(idIndex), value, cursor.getInt(upNumIndex), cursor.getLong(upTimeIndex)));
            }
            return list;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    /* Deletes every row, one by one by its key. */
    public void deleteAll() {
        // On an empty table the list is empty, so the delete then removes nothing.
        delete(getTabList());
    }

    /* Deletes the given rows by their keys, in one transaction; rows added since stay. */
    public void delete(List<UvDataTab> tabs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any delete throws, the transaction is never marked successful, so none of the
            // given rows are removed.
            deleteAdapter.handleMultiple(tabs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
