package com.hn.union.oppoad;

import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by Integer value from largest to smallest by comparing b with a, so 5 comes
 * before 2, and a null value throws.
 */
class EntryComparator implements Comparator<Map.Entry<String, Integer>> {
    static {
        NativeLoader.load(5);
    }

    @Override
    public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        return b.getValue().compareTo(a.getValue());
    }
}
