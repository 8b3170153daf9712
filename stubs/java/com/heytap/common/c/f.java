// Stand-in for the base network SDK's call handle that call events carry (no member is called).
package com.heytap.common.c;

public interface f {
}
