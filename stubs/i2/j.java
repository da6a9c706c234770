// Stand-in for Compose ui's SemanticsConfiguration (the code's minified form): b clears, c merges descendants.
package i2;

public final class j {
    public boolean b;
    public boolean c;
}
