/*
 * Lazily creates one process-wide fetcher and starts its WorkerTask thread exactly once, using a
 * double-checked lock. The latest advertising info and timestamps live in volatile fields so other
 * threads can read them. wakeIfStale notifies the shared monitor at most once per 30 seconds of
 * calls.
 */
package app.analytics2;

import android.content.Context;
import app.util.WorkerTask;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Fetches the advertising ID info on a background thread.
 */
public final class AdvertisingInfoFetcher {

  public static final Object lock = new Object();

  public static AdvertisingInfoFetcher instance;

  public volatile AdvertisingIdClient.Info info;

  public volatile long lastRequestTime;
  public volatile long lastFetchTime;

  public volatile boolean running = true;
  public final Object monitor = new Object();

  public final Context context;
  public final Thread thread;

  public final AdInfoWrapper infoHolder = new AdInfoWrapper(this);

  public AdvertisingInfoFetcher(Context mainContext) {
    if (mainContext != null) {
      // Keeps the application context rather than the caller's context, so a short-lived context
      // isn't held by this long-lived singleton.
      this.context = mainContext.getApplicationContext();
    } else {
      this.context = null;
    }
    // Because the timer starts at construction, wakeIfStale calls in the first 30 seconds do
    // nothing.
    this.lastRequestTime = System.currentTimeMillis();
    // Background worker thread.
    this.thread = new Thread(new WorkerTask(16, this));
  }

  public static AdvertisingInfoFetcher getInstance(Context mainContext) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AdvertisingInfoFetcher(mainContext);
          // The thread is started only here, under the lock, so a fetcher built directly through
          // the constructor never starts its thread.
          instance.thread.start();
        }
      }
    }
    return instance;
  }

  // Wakes the worker thread if more than 30 seconds passed since the last wake-up.
  public final void wakeIfStale() {
    long now = System.currentTimeMillis();

    // Example: with lastRequestTime 1000, a call at now 31001 gives 30001 > 30000 and notifies,
    // while a call at 31000 does not.
    if (now - this.lastRequestTime > 30000L) {
      synchronized (this.monitor) {
        this.monitor.notify();
      }
      this.lastRequestTime = System.currentTimeMillis();
    }
  }
}
