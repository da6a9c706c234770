// Stand-in for Google Analytics' configuration values (GMS internal, not served here): the log tag.
package app.analytics2;

public final class Config {
    public static final Value LOG_TAG = new Value("GAv4");

    private Config() {
    }

    public static final class Value {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public Object getAsStringOrNull() {
            return value == null ? null : value.toString();
        }
    }
}
