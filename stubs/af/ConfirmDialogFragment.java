// Stand-in for a minified library marker interface that a merged class implements (SDK internal, not served here).
package af;

public interface ConfirmDialogFragment {
}
