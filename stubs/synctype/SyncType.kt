// Stand-in for MoEngage's background sync type (SDK not served): only named in a log message.
package synctype

enum class SyncType { IMMEDIATE, PERIODIC }
