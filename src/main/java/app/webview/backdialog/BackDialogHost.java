/*
 * The sheet calls one of these for each choice the user makes, and the host decides what each one
 * does.
 */
package app.webview.backdialog;

/**
 * The web-view screen behind the back-confirm sheet: back navigation, help and retry.
 */
public interface BackDialogHost {
	void onNavigateBack();

	void onHelpRequested();

	void onRetry();
}
