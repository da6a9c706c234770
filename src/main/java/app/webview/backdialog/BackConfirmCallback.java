/*
 * Two-method callback contract: one call on confirmation, one on cancellation.
 */
package app.webview.backdialog;

public interface BackConfirmCallback {
	void onConfirm();

	void onCancel();
}
