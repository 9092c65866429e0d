package com.dravavia.uca;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.dravavia.uca";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 10315;
  public static final String VERSION_NAME = "1.3.15";
}
