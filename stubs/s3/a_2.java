// Stand-in for androidx.core's SupportMenuItem under its minified name.
package s3;

public interface a_2 extends androidx.core.internal.view.SupportMenuItem {
}
