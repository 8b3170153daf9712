// Stand-in for the base network SDK's logger: hands each line on to java.util.logging.
package com.heytap.common;

public class Logger {

  private final java.util.logging.Logger log = java.util.logging.Logger.getLogger("heytap");

  public void debug(String tag, String msg) {
    log.fine(tag + ": " + msg);
  }

  public void info(String tag, String msg) {
    log.info(tag + ": " + msg);
  }
}
