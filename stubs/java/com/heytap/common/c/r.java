// Stand-in for the base network SDK's network speed listener (speeds in bytes per second).
package com.heytap.common.c;

public interface r {
    void a(long upSpeed, long downSpeed);
}
