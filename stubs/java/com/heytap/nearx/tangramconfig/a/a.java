// Stand-in for the cloud config's server areas.
package com.heytap.nearx.tangramconfig.a;

public enum a {
    CN,
    SA,
    SEA
}
