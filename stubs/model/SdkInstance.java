// Stand-in for the MoEngage SDK's instance under its de-minified name (not served here): its logger and task handler.
package model;

public final class SdkInstance {
    public final logging.Logger2 logger = new logging.Logger2();
    public final TaskHandler taskHandler = new TaskHandler();
}
