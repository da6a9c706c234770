/*
 * Hosts only the maintenance HealthCheckDialog and passes MAINTENANCE to it under VIEW_TYPE.
 */
package io.solvevia.android.view.healthcheck;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;
import app.resource.AnalyticsUtils;
import kotlin.Pair;

/**
 * Started from the app when a call answers "maintenance": it only hosts the maintenance dialog,
 * which checks the health again and finishes this activity once the service is back.
 */
public final class HealthCheckActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = HealthCheckDialog.class.getName();
        // A recreated activity gets its dialog back from the fragment manager. A new dialog is
        // therefore shown only when none carries the tag; without this check, two would stack.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            HealthCheckDialog dialog = new HealthCheckDialog();
            dialog.setArguments(AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", ServiceStatusType.MAINTENANCE)));
            dialog.show(getSupportFragmentManager(), tag);
        }
    }
}
