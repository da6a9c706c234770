// Facade: Lottie's LottieResult under its minified name; a is the composition.
package com.airbnb.lottie

class b0_2(@JvmField val result: LottieResult<LottieComposition>) {
    val a: LottieComposition? get() = result.value
}
