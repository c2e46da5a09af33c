package com.solravex.emergencyworkstation;

import stubserver.AppServer;

/**
 * The REST server replacement for the tests: started once per test JVM, on the port that the pom reserves
 * (stub.port); app.url.host, and so BuildConfig.APP_URL_HOST, points there from the JVM's start.
 */
public final class TestServer {
  private TestServer() {}

  public static synchronized int port() {
    // stub.port must be set by the build; when it is missing, unboxing the null Integer throws
    // NullPointerException.
    int port = Integer.getInteger("stub.port");
    // A JVM-wide system property marks the start, so later calls skip starting a second server.
    if (System.getProperty("stub.started") == null) {
      AppServer.start(port, "stubs/server/data.json");
      System.setProperty("stub.started", "true");
    }
    return port;
  }
}
