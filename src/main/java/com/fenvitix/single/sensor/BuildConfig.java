package com.fenvitix.single.sensor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvitix.single.sensor.efm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "efm";
  public static final int VERSION_CODE = 43506;
  public static final String VERSION_NAME = "4.35.0";
}
