// Stand-in for a MoEngage core request (not served here).
package app.sdk;

public class AliasRequest {
}
