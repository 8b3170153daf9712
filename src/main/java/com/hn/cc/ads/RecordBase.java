package com.hn.cc.ads;

/** A row read back from one of the SDK's SQLite tables. */
public abstract class RecordBase {
    public long id;
}
