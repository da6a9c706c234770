/*
 * Reports uncaught job-thread exceptions as errors through the owner's tag context; while that
 * context is null, the exception is dropped silently.
 */
package app.analytics2;

/**
 * Exception handler that logs uncaught exceptions of job threads.
 */
public final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final Analytics owner;

  public JobExceptionHandler(Analytics owner) {
    this.owner = owner;
  }

  @Override
  public final void uncaughtException(Thread any, Throwable problem) {
    TagContext context = owner.tagContext;
    if (context != null) {
      context.logErrorWith("Job execution failed", problem);
    }
  }
}
