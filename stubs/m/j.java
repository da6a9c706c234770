// Stand-in for androidx.core's SupportMenu under its minified name.
package m;

public interface j extends androidx.core.internal.view.SupportMenu {
}
