// Stand-in for Compose ui's text input session host (library internal): the owner whose input service is stopped.
package platform;

public class InputSessionHost {
    public Owner owner;

    public static class Owner {
        public InputService service;
    }

    public interface InputService {
        void stop();
    }
}
