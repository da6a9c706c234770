/*
 * Wraps a MixpanelAPI object as an Integration keyed "mixpanel" and shown as "Mixpanel"; hash()
 * pairs that key with the object's hashCode().
 */
package com.cyvazo.sdk.smartlook.integrations.model;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public final class MixpanelIntegration extends Integration {

    public final MixpanelAPI instance;

    public MixpanelIntegration(MixpanelAPI instance) {
        super();
        this.instance = instance;
    }

    public final MixpanelAPI getInstance() {
        return this.instance;
    }

    @Override
    public int instanceHashCode() {
        // The constructor does not check for null, so a null instance makes this call, and
        // therefore hash(), throw NullPointerException.
        return this.instance.hashCode();
    }

    @Override
    public String name() {
        return "mixpanel";
    }

    @Override
    public String printName() {
        return "Mixpanel";
    }
}
