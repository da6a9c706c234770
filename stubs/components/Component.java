// Stand-in for a Firebase component (not served here): hands its dependencies to the sorter.
package components;

public interface Component {
    void collectDependencies(Object sorter);
}
