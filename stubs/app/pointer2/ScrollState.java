// Stand-in for Compose foundation's ScrollState handed to the scroll modifier.
package app.pointer2;

public class ScrollState {
}
