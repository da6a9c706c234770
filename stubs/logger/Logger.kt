// Stand-in for the MoEngage SDK's static logger (not served here): writes nothing.
package logger

object Logger {
    fun print(level: Int, message: () -> String) {
    }
}
