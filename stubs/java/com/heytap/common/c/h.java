// Stand-in for the base network SDK's call event dispatcher, handed in by the SDK.
package com.heytap.common.c;

import com.heytap.common.d_2;

public interface h {
    void a(d_2 event, Object... args);
}
