// Facade/stand-in: a minified encoder; encodeUtf8 hands on to the real okio.ByteString, the (kind) constructor makes a plain value.
package app.actions;

import okio.ByteString;

public final class Encoder {
    public final int kind;

    public Encoder(int kind) {
        this.kind = kind;
    }

    public static ByteString encodeUtf8(String value) {
        return ByteString.encodeUtf8(value);
    }
}
