/*
 * A Function0 that produces log text for PermissionActivity. invoke chooses a fixed message by
 * classId and passes activity.b with it to j.j. activity.b is read at each call, not when the
 * object is built.
 */
package pushbase.permission;

import com.moengage.pushbase.internal.activity.PermissionActivity;

import kotlin.jvm.functions.Function0;
import ym.j;
import ym.k_2;

public final class PermissionLogMessage extends k_2 implements Function0 {
    /**
     * Ids 0 to 4 name lifecycle callbacks, and ids 5 to 9 name steps of the notification
     * permission request.
     */
    public final int classId;
    public final PermissionActivity activity;

    /**
     * Unlike DependencyFactory, the superclass here always receives 0 and the id comes from the
     * second argument.
     */
    public PermissionLogMessage(PermissionActivity activity, int i) {
        super(0);
        this.classId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return j.j(this.activity.b, " onCreate() : ");
            case 1:
                return j.j(this.activity.b, " onPause() : ");
            case 2:
                return j.j(this.activity.b, " onResume() : ");
            case 3:
                return j.j(this.activity.b, " onStart() : ");
            case 4:
                return j.j(this.activity.b, " onStop() : ");
            case 5:
                return j.j(this.activity.b, " requestNotificationPermission() : Requesting permission");
            case 6:
                return j.j(this.activity.b, " requestNotificationPermission() : ");
            case 7:
                return j.j(this.activity.b, " requestNotificationPermissionLauncher : Permission Granted.");
            case 8:
                return j.j(this.activity.b, " requestNotificationPermissionLauncher : Permission Denied.");
            case 9:
                return j.j(this.activity.b, " requestNotificationPermissionLauncher : Finishing activity.");
            // Any id outside 0 to 9 gets this generic message.
            default:
                return j.j(this.activity.b, " () : ");
        }
    }
}
