// Stand-in for the measurement SDK's consent sources (GMS internal, not served here): each with its one-character code.
package consent

enum class ConsentLevel(val code: Char) { UNSET('0'), MANIFEST('1'), API('2'), INITIALIZATION('3') }
