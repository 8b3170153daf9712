/*
 * Holds only a public, mutable id string, null until assigned.
 */
package com.hn.cc.ads;

public class AdMetaExtended {
    public String id;
}
