package com.brasavex.tvshowsquiz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brasavex.tvshowsquiz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tvshows";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.5";
  public static final String menuSuggest = "production";
    public static final String prodHash = "";
    public static final boolean isSingle = false;
    public static final int prodId = 0;
}
