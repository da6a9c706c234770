// Stand-in for GMS's GoogleApiAvailability (not served here): the shared instance.
package app.gmscore;

public class AvailabilityService {
    public static final AvailabilityService INSTANCE = new AvailabilityService();
}
