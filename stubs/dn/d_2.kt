// Facade: kotlin.ranges.IntRange under its minified name.
package dn

typealias d_2 = kotlin.ranges.IntRange
