// Stand-in for the MoEngage SDK's entry class (push marketing; not served here): keeps the builder, sends nothing.
package com.moengage.core;

public final class MoEngage {
    /** The SDK's initialisation handler; the app takes its lock while it sets the SDK up. */
    public static final ag.g_2 b = new ag.g_2();

    public final Object builder;

    public MoEngage(Object builder) {
        this.builder = builder;
    }
}
