/*
 * Base for several contexts that share one data slot, whose type is set by the chosen constructor
 * and recorded in kind: an Analytics (0), nothing (1), a List of conditions (2) or a
 * ComponentRegistry (3). Each accessor casts data to the type it expects, so calling one meant for
 * another kind fails at the cast or on null data. Logging formats a message with up to three
 * arguments and prints it to Android's log when the tag is loggable. Warnings and errors are also
 * appended as a compact line to the owner's log sink, once that sink is initialized.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import common.Preconditions;
import conditions.Condition;
import config.ServiceConfig;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import measurement.ComponentRegistry;
import measurement.EventDispatcher;
import measurement.QueueFlusher;
import measurement.Service2;
import measurement.ServiceComponent;
import measurement.Settings;
import measurement.TagUtil;
import net.selrelio.HeaderProvider;
import time.Clock;

public abstract class TagContext implements HeaderProvider, Service2 {

  /** Helper to convert from Object result to String result */
  public static String toText(Object value) {
    String text;
    if (value == null) {
      // Convert null to empty string.
      text = "";
    } else if (value instanceof String) {
      // Cast to string directly.
      text = (String) value;
    } else if (value instanceof Boolean) {
      // Convert Boolean to "true" and "false"; only the Boolean.TRUE instance counts as true.
      text = value == Boolean.TRUE ? "true" : "false";
    } else if (value instanceof Throwable) {
      // Convert throwable using its toString method.
      text = ((Throwable) value).toString();
    } else {
      // For all other types, use its toString method.
      text = value.toString();
    }
    return text;
  }

  /**
   * Helper to format log messages, even with non-string types. The message is followed by ": "
   * and the non-empty arguments, which are joined with commas.
   * 
   * @param message Simple message. Can be null.
   * @param foo First argument. Can be any type, is joined with commas.
   * @param bar Next argument. Can be any type, is joined with commas.
   * @return Formatted string message.
   */
  public static String formatMessage(String message, Object foo, Object bar, Object baz) {
    // Arguments are converted first, so a null or empty-text argument is skipped below together
    // with its separator.
    String fooMsg = toText(foo);
    String barMsg = toText(bar);
    String bazMsg = toText(baz);

    StringBuilder msg = new StringBuilder();

    // Example: ("Sent", 3, null, "x") gives "Sent: 3, x", and a null message with the same
    // arguments gives "3, x".
    String sep = "";

    if (!TextUtils.isEmpty(message)) {
      msg.append(message);
      sep = ": ";
    }

    if (!TextUtils.isEmpty(fooMsg)) {
      msg.append(sep).append(fooMsg);
      sep = ", ";
    }

    if (!TextUtils.isEmpty(barMsg)) {
      msg.append(sep).append(barMsg);
      sep = ", ";
    }
    
    if (!TextUtils.isEmpty(bazMsg)) {
      msg.append(sep).append(bazMsg);
      sep = ", ";
    }

    return msg.toString();
  }
  
  /**
   * Records which constructor ran; toString uses it to pick the list form.
   */
  public final int kind;
  public Object data;

  public TagContext(Analytics data) {
    this.kind = 0;
    Preconditions.checkNotNull(data);
    this.data = data;
  }

  /**
   * Stored as given; isEmpty later casts its first element to Condition.
   */
  public TagContext(List data) {
    this.kind = 2;
    this.data = data;
  }

  public TagContext(ComponentRegistry data) {
    this.kind = 3;
    Preconditions.checkNotNull(data);
    this.data = data;
  }

  /**
   * Leaves data null, so log finds no manager and only prints to Android's log.
   */
  public TagContext() {
    this.kind = 1;
  }

  public void logVerbose(String message) {
    log(Log.VERBOSE, message, null, null, null);
  }

  public void logVerboseWith(String message, Object foo) {
    log(Log.VERBOSE, message, foo, null, null);
  }

  public void logDebug(String message, Object foo) {
    log(Log.DEBUG, message, foo, null, null);
  }

  public void logWarn(String message) {
    log(Log.WARN, message, null, null, null);
  }

  public void logWarnWith(String message, Serializable foo) {
    log(Log.WARN, message, foo, null, null);
  }
  
  public void logWarnWithTwo(String message, Object foo, Serializable bar) {
    log(Log.WARN, message, foo, bar, null);
  }

  public void logError(String message) {
    log(Log.ERROR, message, null, null, null);
  }

  public void logErrorWith(String message, Object foo) {
    log(Log.ERROR, message, foo, null, null);
  }
  
  public void log(int level, String message, Object foo, Object bar, Serializable baz) {
    Analytics manager = (Analytics) data;
    LogSink sink = null;
    Display logger;
    if (manager != null) {
      logger = manager.tagContext;
    } else {
      logger = null;
    }

    // The message is formatted only when the tag is loggable at this level, which avoids building
    // the string otherwise.
    String logTag = (String) Config.LOG_TAG.getAsStringOrNull();
    if (Log.isLoggable(logTag, level)) {
      Log.println(level, logTag, formatMessage(message, foo, bar, baz));
    }

    // Warnings and errors are also passed to the log sink once it is initialized.
    if (logger != null && level >= Log.WARN) {
      // Locking on the logger means concurrent callers build and append their lines one at a time.
      synchronized (logger) {
        Preconditions.checkNotNull(message);
        Analytics owner = (Analytics) logger.data;
        // 'C' or 'c' records whether the owner's runtime config is enabled.
        char flag = owner.runtimeConfig.isEnabled() ? 'C' : 'c';
        // The level indexes "01VDIWEA?": Log.WARN (5) picks 'W' and Log.ERROR (6) picks 'E', so a
        // warning line starts "3W" followed by the flag and version.
        String line = "3" + "01VDIWEA?".charAt(level) + flag + BuildInfo.version + ":"
            + formatMessage(message, Display.toLoggable(foo), Display.toLoggable(bar), Display.toLoggable(baz));
        // Lines are capped at 1024 characters; a 1500-character line keeps only its first 1024.
        if (line.length() > 1024) {
          line = line.substring(0, 1024);
        }
        LogSink candidate = owner.logSink;
        if (candidate != null && candidate.initialized) {
          sink = candidate;
        }
        // Without an initialized sink, the formatted line is discarded rather than kept for later.
        if (sink == null) {
          return;
        }
        sink.buffer.append(line);
      }
    }
  }

  /**
   * These accessors cast data to ComponentRegistry or Analytics and pass the component to that
   * class's check method before returning it.
   */
  public ServiceComponent getServiceComponent() {
    ServiceComponent serviceComponent = ((ComponentRegistry) data).serviceComponent;
    ComponentRegistry.checkPresent(serviceComponent);
    return serviceComponent;
  }

  public ServiceConfig getConfig() {
    ServiceConfig config = ((Analytics) data).config;
    Preconditions.checkNotNull(config);
    return config;
  }

  public TagUtil getTagUtil() {
    TagUtil tagUtil = ((ComponentRegistry) data).tagUtil;
    ComponentRegistry.checkPresent(tagUtil);
    return tagUtil;
  }

  public Dispatcher getDispatcher() {
    Dispatcher dispatcher = ((Analytics) data).dispatcher;
    Analytics.checkInitialized(dispatcher);
    return dispatcher;
  }

  public void flushQueue() {
    QueueFlusher flusher = ((ComponentRegistry) data).queueFlusher;
    ComponentRegistry.checkAvailable(flusher);
    // The flusher is looked up and checked on every call, then flushed right away.
    flusher.flush();
  }

  public Display getLogger() {
    Display logger = ((Analytics) data).tagContext;
    Analytics.checkInitialized(logger);
    return logger;
  }

  @Override
  public QueueFlusher getQueueFlusher() {
    QueueFlusher flusher = ((ComponentRegistry) data).queueFlusher;
    ComponentRegistry.checkAvailable(flusher);
    return flusher;
  }
  
  @Override
  public Context getContext() {
    // Returned directly from the registry, without the check the other accessors apply.
    return ((ComponentRegistry) data).context;
  }
  
  @Override
  public Clock getClock() {
    return ((ComponentRegistry) data).clock;
  }
  
  @Override
  public Settings getSettings() {
    return ((ComponentRegistry) data).settings;
  }

  @Override
  public EventDispatcher getEventDispatcher() {
    EventDispatcher eventDispatcher = ((ComponentRegistry) data).eventDispatcher;
    ComponentRegistry.checkAvailable(eventDispatcher);
    return eventDispatcher;
  }

  @Override
  public List getValues() {
    return (List) data;
  }

  @Override
  public boolean isEmpty() {
    List values = (List) data;
    // True for no conditions or a single satisfied one; two conditions give false even when both
    // are satisfied.
    return values.isEmpty() || (values.size() == 1 && ((Condition) values.get(0)).isSatisfied());
  }

  public LogSink getLogSink() {
    LogSink sink = ((Analytics) data).logSink;
    Analytics.checkInitialized(sink);
    return sink;
  }

  @Override
  public String toString() {
    // Only the list kind has a custom form, "values=[a, b]", or "" for an empty list; every other
    // kind falls back to Object.toString.
    switch (kind) {
      case 2:
        {
          StringBuilder builder = new StringBuilder();
          List values = (List) data;
          if (!values.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(values.toArray()));
          }
          return builder.toString();
        }
      default:
        return super.toString();
    }
  }
}
