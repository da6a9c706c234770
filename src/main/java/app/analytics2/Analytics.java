// Stand-in for Google Analytics' service manager (GMS internal, not served here): holds its parts.
// Kept beside TagContext (not in stubs/) because its logger is a TagContext.
package app.analytics2;

import config.ServiceConfig;

/**
 * Groups the service's parts as public fields that are assigned from outside.
 */
public class Analytics {
  public Display tagContext;
  public ServiceConfig runtimeConfig;
  public ServiceConfig config;
  public LogSink logSink;
  public Dispatcher dispatcher;

  /**
   * Guards use of a part: null throws IllegalStateException, an InitializableContext is made ready
   * through ensureInitialized, and any other object passes as is.
   */
  public static void checkInitialized(Object part) {
    if (part == null) {
      throw new IllegalStateException("Analytics service not created/initialized");
    }
    if (part instanceof InitializableContext) {
      ((InitializableContext) part).ensureInitialized();
    }
  }
}
