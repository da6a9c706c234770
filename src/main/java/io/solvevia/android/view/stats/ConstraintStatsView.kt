/*
 * Inflates one of two card layouts into this ConstraintLayout and styles it from the view's XML
 * attributes. The constructor reads the styled attribute array once and picks STATS or REPORT from
 * it. It inflates only the matching binding and leaves the other null. It then applies either a
 * locked look (fixed theme-dependent colours and lock drawables) or the colours, text and icon
 * given in XML.
 */
package io.solvevia.android.view.stats

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import io.solvevia.android.R

import styleable.Styleables

import statstype.StatsCardType

import util.Utils

import bindings.ReportCardBinding
import bindings.StatsCardBinding

@SuppressLint("CustomViewStyleable")
class ConstraintStatsView : ConstraintLayout {

    /**
     * Set only when the card type is STATS and null otherwise, so callers must null-check it.
     */
    var bindingStats: StatsCardBinding? = null
    /**
     * Set only when the card type is REPORT and null otherwise.
     */
    var bindingReport: ReportCardBinding? = null

    /**
     * Only the XML-inflation constructor exists, and it passes 0 as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {

        val typedArray = this.context.obtainStyledAttributes(attrs, Styleables.constraintStatsView)

        try {
            // The integer at index 7 is an ordinal into StatsCardType.values(); a missing
            // attribute gives 0, the first constant, and an out-of-range value throws.
            val statsType = StatsCardType.values()[typedArray.getInt(7, 0)]
            // The theme is read once and drives every colour choice in the locked branch and the
            // dark icon treatment below.
            val isDarkTheme = Utils.isDarkMode(context)
            when (statsType) {
                StatsCardType.STATS -> {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // This view is passed as the parent, so the card's content is inflated into
                    // this layout.
                    bindingStats = StatsCardBinding.inflate(inflater, this)
                }
                StatsCardType.REPORT -> {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    bindingReport = ReportCardBinding.inflate(inflater, this)
                }
            }

            // The boolean at index 5 selects the locked look, which ignores the XML label, colours
            // and icon.
            if (typedArray.getBoolean(5, false)) {
                if (statsType == StatsCardType.STATS) {
                    bindingStats?.textValue?.setTextColor(ResourcesCompat.getColor(resources, if (isDarkTheme) R.color.echo_blue else R.color.moon, null))
                    bindingStats?.textLabel?.setTextColor(ResourcesCompat.getColor(resources, if (isDarkTheme) R.color.echo_blue else R.color.moon, null))
                    // The value falls back to "0" when index 4 is absent, and the label is
                    // replaced with "-".
                    bindingStats?.textValue?.text = typedArray.getString(4) ?: "0"
                    bindingStats?.textLabel?.text = "-"
                    bindingStats?.cardView?.setCardBackgroundColor(ResourcesCompat.getColor(resources, if (isDarkTheme) R.color.midnight_express else R.color.white, null))
                    bindingStats?.imageIcon?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_lock_stats, null))
                    bindingStats?.imageIcon?.setBackgroundResource(R.drawable.background_circle_icon_locked)
                } else if (StatsCardType.values()[typedArray.getInt(7, 0)] == StatsCardType.REPORT) {
                    bindingReport?.imageIllustration?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.illustration_wood_cropped_locked, null))
                    bindingReport?.cardView?.setCardBackgroundColor(ResourcesCompat.getColor(resources, if (isDarkTheme) R.color.midnight_express else R.color.white, null))
                }
            } else {
                if (StatsCardType.values()[typedArray.getInt(7, 0)] == StatsCardType.STATS) {
                    bindingStats?.textLabel?.text = typedArray.getString(0)
                    bindingStats?.textValue?.text = typedArray.getString(4) ?: "0"
                    // A missing colour defaults to -1, which as an ARGB int is 0xFFFFFFFF, opaque
                    // white.
                    bindingStats?.cardView?.setCardBackgroundColor(typedArray.getColor(1, -1))
                    val textColor = typedArray.getColor(6, -1)
                    bindingStats?.textLabel?.setTextColor(textColor)
                    bindingStats?.textValue?.setTextColor(textColor)
                    // The flag at index 2 has an effect only in dark mode, where the icon is
                    // multiplied with black_russian and given the dark circle background.
                    if (typedArray.getBoolean(2, false) &&
                        isDarkTheme) {
                        bindingStats?.imageIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black_russian), PorterDuff.Mode.MULTIPLY)
                        bindingStats?.imageIcon?.setBackgroundResource(R.drawable.background_circle_icon_dark)
                    }
                    // An ImageView keeps its colour filter when its drawable changes, so the tint
                    // set above still applies to this icon.
                    bindingStats?.imageIcon?.setImageDrawable(typedArray.getDrawable(3))
                } else if (StatsCardType.values()[typedArray.getInt(7, 0)] == StatsCardType.REPORT) {
                    bindingReport?.cardView?.setCardBackgroundColor(typedArray.getColor(1, -1))
                    bindingReport?.textTitle?.setTextColor(typedArray.getColor(6, -1))
                }
            }
        } finally {
            // Recycling in finally returns the array even if inflation or a lookup throws.
            typedArray.recycle()
        }
    }
}
