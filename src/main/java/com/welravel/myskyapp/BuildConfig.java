package com.welravel.myskyapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welravel.skyservice";
  public static final String BUILD_TYPE = "production";
  public static final int VERSION_CODE = 518;
  public static final String VERSION_NAME = "7.6.0";
  public static final boolean NAMESPACE_LOGGING = false;
  public static final String PREFIX_OVERRIDE = "";
  public static final boolean IS_APPETIZE_BUILD = false;
  public static final boolean IS_INTREPID_BUILD = false;
}
