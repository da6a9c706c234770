// Stand-in for a GMS service connection callback (not served here): handles no message.
package app.analytics2;

public final class ConnectorCallback implements android.os.Handler.Callback {
    public final int a;
    public final Object b;

    public ConnectorCallback(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public boolean handleMessage(android.os.Message message) {
        return false;
    }
}
