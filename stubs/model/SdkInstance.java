// Stand-in for the MoEngage SDK's instance under its de-minified name (not served here): its logger.
package model;

public final class SdkInstance {
    public final logging.Logger2 logger = new logging.Logger2();
}
