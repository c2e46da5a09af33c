package com.solravex.emergencyworkstation;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.solravex.emergencyworkstation";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.4";
    public static final String APP_URL_HOST = System.getProperty("app.url.host", " http://192.168.110.70:9011/emergency/");
}
