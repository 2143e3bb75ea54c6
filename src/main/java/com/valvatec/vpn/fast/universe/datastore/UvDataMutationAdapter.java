/*
 * Binds a UvDataTab to Room's delete or update statement for nu_data, chosen by classId: 0 deletes
 * by dataId, any other value rewrites every column of the row with that dataId. The bind branches
 * and createQuery branches must stay paired, since each binds exactly the placeholders its
 * statement has.
 */
package com.valvatec.vpn.fast.universe.datastore;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UvDataMutationAdapter extends EntityDeletionOrUpdateAdapter {
    public final int classId;

    public UvDataMutationAdapter(UvDataBase database, int classId) {
        super(database);
        this.classId = classId;
    }

    public void bind(SupportSQLiteStatement statement, UvDataTab tab) {
        switch(this.classId) {
            case 0: {
                // The delete statement has one placeholder, the key.
                statement.bindLong(1, tab.dataId);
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
                // The fifth placeholder is the WHERE key; it equals the first, so the row keeps
                // its dataId.
                statement.bindLong(5, tab.dataId);
            }
        }
    }

    @Override  // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement statement, Object o) {
        this.bind(statement, ((UvDataTab)o));
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        switch(this.classId) {
            case 0: {
                return "DELETE FROM `nu_data` WHERE `dataId` = ?";
            }
            default: {
                return "UPDATE OR ABORT `nu_data` SET `dataId` = ?,`value` = ?,`upNum` = ?,`upTime` = ? WHERE `dataId` = ?";
            }
        }
    }
}
