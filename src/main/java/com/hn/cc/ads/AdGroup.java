/*
 * Holds only a public, mutable id string, null until assigned.
 */
package com.hn.cc.ads;

public class AdGroup {
    public String id;
}
