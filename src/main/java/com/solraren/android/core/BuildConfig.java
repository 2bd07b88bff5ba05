package com.solraren.android.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solraren.android.core";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1044306;
  public static final String VERSION_NAME = "4.43.6";
  public static final String COMMIT_HASH = "5e968df";
  public static final String BRANCH_NAME = "HEAD";
  public static final String PROJECT_CONFIG_URL = "https://config.example/android/config/v2/";
  public static final String SESSION_REPLAY_QUICK_LINK = "https://app.example";
}
