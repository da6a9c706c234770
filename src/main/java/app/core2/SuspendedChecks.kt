package app.core2

/** The suspend form of [MultiTypeHolder.runSuspendedCheck] (kind 10): saves whether the first fetch is done. */
suspend fun MultiTypeHolder.runSuspendedCheck(flag: Boolean) {
    // Kotlin reads the Java (flag, Continuation) method as a suspend member, which this call reaches.
    this.runSuspendedCheck(flag)
}
