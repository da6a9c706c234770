// Stand-in for Firebase's eager-component marker (not served here).
package bootstrap;

public interface PriorityComponent extends components.Component {
}
