package inbox

/** The data-access consent could not be recorded. */
data class ConsentFailed(val error: Exception)
