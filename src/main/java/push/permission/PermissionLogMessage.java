/*
 * Provides fifteen shared no-argument suppliers, chosen by kind, each returning fixed log text for
 * a permission handler. Because the text sits behind invoke, a caller that accepts a Function0
 * gets the string only when it calls it. Several kinds return the same text (10 and 11, 12 and
 * 13), yet each constant keeps its own kind, so every call site has a distinct instance.
 */
package push.permission;

public final class PermissionLogMessage extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 0 to 14 are given in declaration order, from CHECK_STATE through
     * UPDATE_ACROSS_INSTANCES.
     */
    public static final PermissionLogMessage CHECK_STATE = new PermissionLogMessage(0, 0);
    public static final PermissionLogMessage UPDATE_PERMISSION = new PermissionLogMessage(0, 1);
    public static final PermissionLogMessage TRACK_STATUS_ATTRIBUTE = new PermissionLogMessage(0, 2);
    public static final PermissionLogMessage TRACK_STATUS_CHANGE = new PermissionLogMessage(0, 3);
    public static final PermissionLogMessage TRACK_CHANGE_DETAIL = new PermissionLogMessage(0, 4);
    public static final PermissionLogMessage TRACK_CHANGE_SUFFIX = new PermissionLogMessage(0, 5);
    public static final PermissionLogMessage UPDATE_IF_REQUIRED = new PermissionLogMessage(0, 6);
    public static final PermissionLogMessage UPDATE_STATE = new PermissionLogMessage(0, 7);
    public static final PermissionLogMessage UPDATE_IF_REQUIRED_SUFFIX = new PermissionLogMessage(0, 8);
    public static final PermissionLogMessage NOTIFY_LISTENERS = new PermissionLogMessage(0, 9);
    public static final PermissionLogMessage PERMISSION_DENIED = new PermissionLogMessage(0, 10);
    public static final PermissionLogMessage PERMISSION_DENIED_DETAIL = new PermissionLogMessage(0, 11);
    public static final PermissionLogMessage PERMISSION_GRANTED = new PermissionLogMessage(0, 12);
    public static final PermissionLogMessage PERMISSION_GRANTED_DETAIL = new PermissionLogMessage(0, 13);
    public static final PermissionLogMessage UPDATE_ACROSS_INSTANCES = new PermissionLogMessage(0, 14);
    public final int kind;

    /**
     * arity is 0 for every constant, matching the no-argument invoke.
     */
    public PermissionLogMessage(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 13 each have their own case. Any other value, including 14 and any negative
        // kind, falls through to the default text.
        switch (kind) {
            case 0: return "PushBase_6.9.1_PermissionHandler checkNotificationPermissionState(): ";
            case 1: return "PushBase_6.9.1_PermissionHandler updateNotificationPermission() : ";
            // Kinds 2, 4 and 7 are the only texts with a description after the method name; the
            // rest stop at the separator.
            case 2: return "PushBase_6.9.1_PermissionHandler trackNotificationStatusAttribute(): Tracking device attribute";
            case 3: return "PushBase_6.9.1_PermissionHandler trackNotificationStatusChangeEvent(): ";
            case 4: return "PushBase_6.9.1_PermissionHandler trackNotificationStatusChangeEvent(): Tracking permission change event.";
            case 5: return "PushBase_6.9.1_PermissionHandler trackNotificationStatusChangeEvent() : ";
            case 6: return "PushBase_6.9.1_PermissionHandler updatePermissionStateIfRequired(): ";
            case 7: return "PushBase_6.9.1_PermissionHandler updatePermissionStateIfRequired(): Updating state.";
            case 8: return "PushBase_6.9.1_PermissionHandler updatePermissionStateIfRequired() : ";
            case 9: return "PushBase_6.9.1_PermissionHandler notifyListeners() : ";
            case 10: return "PushBase_6.9.1_PermissionHandler onPermissionDenied() : ";
            case 11: return "PushBase_6.9.1_PermissionHandler onPermissionDenied() : ";
            case 12: return "PushBase_6.9.1_PermissionHandler onPermissionGranted() : ";
            case 13: return "PushBase_6.9.1_PermissionHandler onPermissionGranted() : ";
            default: return "PushBase_6.9.1_PermissionHandler updatePermissionStateAcrossInstances() : ";
        }
    }
}
