// Stand-in for a MoEngage core request (not served here).
package app.sync;

public class SyncRequest {
}
