// Stand-in for the base network SDK's request handler that the cloud config sends its requests through.
package com.heytap.common.c;

import com.heytap.nearx.tangramconfig.h.c;
import com.heytap.nearx.tangramconfig.h.d;

public interface j {
    d doRequest(c request);
}
