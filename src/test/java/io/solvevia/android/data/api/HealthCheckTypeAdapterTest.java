/*
 * Builds a Gson with only HealthCheckTypeAdapter registered and checks three inputs: a status
 * string is matched to HealthCheck ignoring case, while an unknown string or a number becomes
 * UNKNOWN instead of failing the parse.
 */
package io.solvevia.android.data.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.solvevia.android.data.entity.HealthCheck;

import org.junit.Test;

/** The health endpoint's status string, as the app's Gson reads it. */
public class HealthCheckTypeAdapterTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(HealthCheck.class, new HealthCheckTypeAdapter())
            .create();

    @Test
    public void readsStatusIgnoringCaseAndFallsBackToUnknown() {
        assertEquals(HealthCheck.MAINTENANCE, gson.fromJson("\"maintenance\"", HealthCheck.class));
        assertEquals(HealthCheck.UNKNOWN, gson.fromJson("\"closed\"", HealthCheck.class));
        assertEquals(HealthCheck.UNKNOWN, gson.fromJson("42", HealthCheck.class));
    }
}
