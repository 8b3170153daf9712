/*
 * Receives an SQLiteDatabase when it is created or upgraded.
 */
package com.hn.cc.ads;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseListener {
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
