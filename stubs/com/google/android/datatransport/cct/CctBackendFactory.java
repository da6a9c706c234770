// Stand-in for the data transport library's CCT backend factory (not served here).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
