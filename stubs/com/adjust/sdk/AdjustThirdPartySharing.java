// Stand-in for the Adjust SDK's third-party sharing setting (not served here): keeps the granular options.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class AdjustThirdPartySharing {
    public final Boolean enabled;
    public final List<String[]> granularOptions = new ArrayList<>();

    public AdjustThirdPartySharing(Boolean enabled) {
        this.enabled = enabled;
    }

    public void addGranularOption(String partner, String key, String value) {
        granularOptions.add(new String[] {partner, key, value});
    }
}
