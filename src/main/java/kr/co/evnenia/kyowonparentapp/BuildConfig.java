package kr.co.evnenia.kyowonparentapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "kr.co.evnenia.kyowonparentapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1056;
  public static final String VERSION_NAME = "2.2.8.1056";
}
