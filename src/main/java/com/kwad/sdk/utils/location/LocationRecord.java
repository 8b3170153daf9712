/*
 * Pairs an Android Location with an integer type code.
 */
package com.kwad.sdk.utils.location;

import android.location.Location;

/**
 * 位置记录
 */
public final class LocationRecord {
    public int type;
    public Location location;
}
