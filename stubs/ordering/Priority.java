// Stand-in for the Play Services transport priority (not served here).
package ordering;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
