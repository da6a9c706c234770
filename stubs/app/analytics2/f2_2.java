// Stand-in for Tag Manager's custom evaluator proxy interface under its minified name.
package app.analytics2;

public interface f2_2 {
    Object b(String connectorId, java.util.HashMap<?, ?> customParams);
}
