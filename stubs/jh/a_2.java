// Stand-in for the MoEngage push SDK's token config (FCM, Push Kit) under a minified name.
package jh;

public final class a_2 {
}
