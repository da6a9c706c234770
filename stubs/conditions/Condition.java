// Stand-in for a Tag Manager condition (GMS internal, not served here).
package conditions;

public interface Condition {
    boolean isSatisfied();
}
