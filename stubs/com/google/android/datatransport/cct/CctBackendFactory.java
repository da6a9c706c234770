// Stand-in for the data transport library's CCT backend factory (not served here): creates no backend.
package com.google.android.datatransport.cct;

import app.transport.backend.b_2;
import app.transport.backend.e_2;

public class CctBackendFactory {
    public e_2 create(b_2 creationContext) {
        // The library's factory returns a CCT backend.
        return null;
    }
}
