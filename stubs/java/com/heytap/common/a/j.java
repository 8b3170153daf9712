// Stand-in for the base network SDK's network type.
package com.heytap.common.a;

public enum j {
    DEFAULT,
    WIFI,
    CELLULAR,
    SUB_WIFI
}
