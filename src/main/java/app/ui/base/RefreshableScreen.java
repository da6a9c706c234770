/*
 * Abstract fragment on the AbstractServicesFragment base whose subclasses must implement refresh.
 */
package app.ui.base;

public abstract class RefreshableScreen extends AbstractServicesFragment {
    public abstract void refresh();
}
