// Stand-in for datatransport's TransportRuntime (not served here): an uploader that sends nothing.
package transport;

public class TransportHub {
    public static class Uploader {
        public void upload(DestinationContext destination, int attempt) {
        }
    }

    private static final TransportHub INSTANCE = new TransportHub();
    public final Uploader uploader = new Uploader();

    public static TransportHub getInstance() {
        return INSTANCE;
    }
}
