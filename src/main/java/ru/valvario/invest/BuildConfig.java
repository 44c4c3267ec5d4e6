/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.valvario.invest;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "ru.valvario.invest";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.2.1";
  // Field from build type: debug
  public static final String API_BASE_URL = "http://127.0.0.1:8080/";
  // Field from build type: debug
  public static final String SUPPORT_API_BASE_URL = "http://127.0.0.1:8080/";
}
