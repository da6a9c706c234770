// Stand-in for Play Services' advertising id client (not served here); the app reaches it by reflection only.
package com.google.android.gms.ads.identifier;

public final class AdvertisingIdClient {
}
