/*
 * Wraps an instance of type g as an Integration keyed "amplitude" and shown as "Amplitude"; hash()
 * pairs that key with the instance's hashCode().
 */
package com.cyvazo.sdk.smartlook.integrations.model;

import n0.b.a.g;

public final class AmplitudeIntegration extends Integration {

    public final g instance;

    public AmplitudeIntegration(g instance) {
        super();
        this.instance = instance;
    }

    public final g getInstance() {
        return this.instance;
    }

    @Override
    public int instanceHashCode() {
        // A null instance is accepted by the constructor, but this call then throws
        // NullPointerException.
        return this.instance.hashCode();
    }

    @Override
    public String name() {
        return "amplitude";
    }

    @Override
    public String printName() {
        return "Amplitude";
    }
}
