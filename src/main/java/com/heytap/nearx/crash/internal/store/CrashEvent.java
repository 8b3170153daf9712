package com.heytap.nearx.crash.internal.store;

import com.heytap.nearx.visulization_assist.KvProperties;
import com.heytap.nearx.visulization_assist.TrackField;

/**
 * One recorded crash of one app id; its tracked fields are what is reported.
 */
public class CrashEvent extends KvProperties {

  @TrackField
  public long appId;
  @TrackField
  public String kvProperties;
  @TrackField
  public String moduleVersion;
  @TrackField
  public String exception;
  @TrackField
  public String md5;
  @TrackField
  public long eventTime;
}
