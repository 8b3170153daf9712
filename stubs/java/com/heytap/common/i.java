// Stand-in for the base network SDK's logger: writes to java.util.logging.
package com.heytap.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class i {
    private static final Logger LOG = Logger.getLogger("heytap");

    public void b(String tag, String msg) {
        b(tag, msg, null);
    }

    public void b(String tag, String msg, Throwable t) {
        LOG.log(Level.FINE, tag + ": " + msg, t);
    }

    public void e(String tag, String msg, Throwable t) {
        LOG.log(Level.WARNING, tag + ": " + msg, t);
    }
}
