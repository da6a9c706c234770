/*
 * Base type for integrations identified by name(). hash() joins name(), an underscore and
 * instanceHashCode(), so two integrations with the same name and instance hash give equal strings.
 */
package com.cyvazo.sdk.smartlook.integrations.model;

import p0.o.d.f;

public abstract class Integration {

    public static final int STATIC_INSTANCE_HASH = 1;
    public static final Companion Companion = new Companion(null);

    /**
     * For example, name "mixpanel" with instance hash 42 yields "mixpanel_42".
     */
    public final String hash() {
        StringBuilder sb = new StringBuilder();
        sb.append(name());
        sb.append('_');
        sb.append(instanceHashCode());
        return sb.toString();
    }

    public abstract int instanceHashCode();

    public abstract String name();

    public abstract String printName();

    public static final class Companion {

        public Companion() {
        }

        public Companion(f fVar) {
            this();
        }
    }
}
