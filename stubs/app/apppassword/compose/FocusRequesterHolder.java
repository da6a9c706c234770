// Stand-in for Compose foundation's bring-into-view spec handed to the scroll modifier.
package app.apppassword.compose;

public final class FocusRequesterHolder {
}
