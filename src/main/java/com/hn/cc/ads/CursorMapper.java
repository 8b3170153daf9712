/*
 * Turns the current row of a Cursor into a RecordBase subtype.
 */
package com.hn.cc.ads;

import android.database.Cursor;

public interface CursorMapper<T extends RecordBase> {
    T map(Cursor cursor);
}
