// Stand-ins: ui-text's typeface-span pieces (internal to Compose) of AppPasswordComposeLambda's text kind; the font resolver is the caller's.
package app.apppassword.compose

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.text.font.FontFamily

typealias SpanStyle = androidx.compose.ui.text.SpanStyle
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias TypefaceResult = fonts.TypefaceResult

/** Resolves a font family to a typeface, or to a result still loading. */
interface FontFamilyResolver {
    fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Any?
}

/** The paragraph intrinsics as the span lambda reads them: the resolver and the chain of pending typefaces. */
class AndroidParagraphIntrinsics(val fontFamilyResolver: Any?) {
    var typefaceTracker: TypefaceTracker? = null
}

/** The span lambda's holder of the paragraph intrinsics. */
class TypefaceResolverLambda(val intrinsics: Any?)

/** A pending typeface, chained to the one tracked before it. */
class TypefaceTracker(val result: Any?, val previous: TypefaceTracker?) {
    val typeface: Any? get() = (result as? androidx.compose.runtime.State<*>)?.value ?: result
}

/** Sets the typeface on the text it spans. */
class MergedTextSpan(val kind: Int, val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
