// Stand-in for Lottie's FileExtension (library internal).
package app.dispatch4

enum class CacheFormat(val extension: String) { JSON(".json"), ZIP(".zip") }
