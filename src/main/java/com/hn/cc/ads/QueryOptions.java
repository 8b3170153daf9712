package com.hn.cc.ads;

import android.database.sqlite.SQLiteDatabase;

/** Table, order and limit of a query, and the conflict rule of an insert. */
public class QueryOptions {
    public String table;
    public String orderBy;
    public String limit;
    public int conflict = SQLiteDatabase.CONFLICT_NONE;
}
