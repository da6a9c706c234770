// Stand-in for the Amplitude SDK's storage migration (not served here): nothing to move.
package migration

class StorageMigration(val source: Any?, val destination: Any?, val logger: Any?) {
    suspend fun execute() {}
}
