// The merged markdown-text library's TextView styling from a Compose text style (weight, alignment, font family), on the real Compose font resolver.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package views

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import textstyle.TextAppearance

object TextViewStyles {
    @JvmStatic
    fun applyStyle(textView: TextView, style: TextAppearance) {
        val weight = style.real.fontWeight ?: return
        textView.setTypeface(textView.typeface, if (weight >= FontWeight.SemiBold) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun applyAlignment(textView: TextView, align: Int) {
        textView.textAlignment = when (align) {
            TextAlign.Center.value -> View.TEXT_ALIGNMENT_CENTER
            TextAlign.Right.value, TextAlign.End.value -> View.TEXT_ALIGNMENT_VIEW_END
            else -> View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    @JvmStatic
    fun applyFont(textView: TextView, font: FontFamily) {
        val typeface = createFontFamilyResolver(textView.context).resolve(font).value
        if (typeface is Typeface) textView.typeface = typeface
    }
}
