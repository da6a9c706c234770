// Stand-in for Compose foundation's FlingCalculator (library internal): its two coefficients.
package fling

class FlingCalculator(@Suppress("UNUSED_PARAMETER") mode: Int) {
    var friction = 0f
    var physicalCoefficient = 0f
}
