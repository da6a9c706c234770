// Stand-in for Tag Manager's remote custom evaluator under its minified name.
package app.analytics2;

public interface h1_2 {
    Object x(String connectorId, java.util.HashMap<?, ?> customParams) throws android.os.RemoteException;
}
