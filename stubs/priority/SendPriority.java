// Stand-in for datatransport's Priority (not served here).
package priority;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
