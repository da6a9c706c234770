/*
 * Turns a JSON string into a HealthCheck by matching an enum constant name, with UNKNOWN as the
 * fallback.
 */
package io.solvevia.android.data.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.solvevia.android.data.entity.HealthCheck;

import java.util.Locale;

public final class HealthCheckTypeAdapter extends TypeAdapter<HealthCheck> {

    @Override
    public HealthCheck read(JsonReader reader) {

        if (reader == null) {
            return HealthCheck.UNKNOWN;
        } else {
            try {
                String value = reader.nextString();
                // Locale.ROOT keeps the case mapping the same on every device, so "idle" becomes
                // "IDLE" even under a Turkish default locale, which would give a dotted capital İ.
                String upperValue = value.toUpperCase(Locale.ROOT);
                HealthCheck healthCheck = HealthCheck.valueOf(upperValue);
                return healthCheck;
            } catch (Exception e) {
                HealthCheck unknown = HealthCheck.UNKNOWN;
                return unknown;
            }

        }
    }

    @Override
    public void write(JsonWriter writer, HealthCheck value) {
        // Writing is a no-op.
    }
}
