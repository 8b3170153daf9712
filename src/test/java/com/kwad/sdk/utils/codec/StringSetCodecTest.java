/*
 * Checks that StringSetCodec encodes a string set to bytes, decodes it from an offset and length
 * inside a larger array, and rejects input that is cut short.
 */
package com.kwad.sdk.utils.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class StringSetCodecTest {

    /**
     * The encoded bytes are copied to offset 3 of a larger array, so a decode that ignored the
     * offset and read from index 0 would fail.
     */
    private static Object roundTrip(Set<String> set) {
        byte[] bytes = StringSetCodec.INSTANCE.encode(set);
        byte[] padded = new byte[bytes.length + 3];
        System.arraycopy(bytes, 0, padded, 3, bytes.length);
        return StringSetCodec.INSTANCE.decode(padded, 3, bytes.length);
    }

    @Test
    public void setWithNullAndMultiByteEntriesRoundTrips() {
        // The set covers a null element, an empty string, CJK characters with a surrogate-pair
        // emoji, and a 200-character string of 'x'.
        Set<String> set = new LinkedHashSet<>(Arrays.asList("a", null, "", "游戏\uD83C\uDFAE", new String(new char[200]).replace('\0', 'x')));
        assertEquals(set, roundTrip(set));
        assertEquals(Collections.emptySet(), roundTrip(Collections.emptySet()));
    }

    @Test
    public void truncatedDataIsRejected() {
        byte[] bytes = StringSetCodec.INSTANCE.encode(new LinkedHashSet<>(Arrays.asList("abc", "de")));
        // Dropping the last byte must raise IllegalArgumentException instead of returning a
        // partial set.
        assertThrows(IllegalArgumentException.class, () -> StringSetCodec.INSTANCE.decode(bytes, 0, bytes.length - 1));
    }
}
