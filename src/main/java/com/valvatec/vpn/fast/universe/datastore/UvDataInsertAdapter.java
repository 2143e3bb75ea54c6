/*
 * Binds a UvDataTab to Room's insert statement for nu_data; classId picks the conflict rule, ABORT
 * for 0 and REPLACE for any other value, while both branches bind the same four columns in the
 * same order.
 */
package com.valvatec.vpn.fast.universe.datastore;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UvDataInsertAdapter extends EntityInsertionAdapter {
    public final int classId;

    public UvDataInsertAdapter(UvDataBase database, int classId) {
        super(database);
        this.classId = classId;
    }

    public void bind(SupportSQLiteStatement statement, UvDataTab tab) {
        switch(this.classId) {
            case 0: {
                statement.bindLong(1, tab.dataId);
                String value = tab.value;
                if(value == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, value);
                }
                statement.bindLong(3, tab.upNum);
                statement.bindLong(4, tab.upTime);
                return;
            }
            default: {
                statement.bindLong(1, tab.dataId);
                String value = tab.value;
                if(value == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, value);
                }
                statement.bindLong(3, tab.upNum);
                statement.bindLong(4, tab.upTime);
            }
        }
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object o) {
        this.bind(statement, ((UvDataTab)o));
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        switch(this.classId) {
            case 0: {
                // nullif turns a dataId of 0 into NULL so SQLite assigns a fresh id: new
                // UvDataTab("a", 1, t) has dataId 0 and inserts as a new row. A nonzero id that
                // already exists makes ABORT fail the statement.
                return "INSERT OR ABORT INTO `nu_data` (`dataId`,`value`,`upNum`,`upTime`) VALUES (nullif(?, 0),?,?,?)";
            }
            default: {
                // With REPLACE, a row whose dataId already exists is deleted and the new values
                // are inserted in its place.
                return "INSERT OR REPLACE INTO `nu_data` (`dataId`,`value`,`upNum`,`upTime`) VALUES (nullif(?, 0),?,?,?)";
            }
        }
    }
}
