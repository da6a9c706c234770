// Stand-in for the Amplitude SDK's user-property update (analytics; not served here).
package com.amplitude.core.events;

import java.util.LinkedHashMap;
import java.util.Map;

public class Identify {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public Identify set(String property, String value) {
        properties.put(property, value);
        return this;
    }
}
