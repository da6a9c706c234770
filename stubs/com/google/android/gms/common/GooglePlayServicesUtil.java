// Stand-in for Play Services' availability check (not served here); the app reaches it by reflection only.
package com.google.android.gms.common;

/**
 * Declares no methods, unlike Play Services.
 */
public final class GooglePlayServicesUtil {
}
