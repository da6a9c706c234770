/*
 * A preference row whose title colour, summary colour, summary text size and background can be
 * changed at runtime. Each setter stores its value and calls notifyChanged, which makes the row
 * bind again. onBindViewHolder then applies only the values that are not null, on top of the
 * default binding. Null leaves the layout's own styling.
 */
package io.solvevia.android.view.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import io.solvevia.android.R
import io.solvevia.android.utils.setTextSizeCompat

import org.jetbrains.anko.textColor

class CustomPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.preferenceStyle, defStyleRes: Int = 0) : Preference(context, attrs, defStyleAttr, defStyleRes) {

  private var backgroundColor: Int? = null
  private var summaryTextSize: Int? = null
  private var summaryColor : Int? = null
  private var  titleColor: Int? = null

  fun setBackgroundColor(color: Int?) {
    this.backgroundColor = color
    notifyChanged()
  }

  fun setSummaryTextSize(size: Int?) {
    this.summaryTextSize = size
    notifyChanged()
  }

  fun setSummaryColor(color: Int?) {
    this.summaryColor = color
    notifyChanged()
  }

  fun setTitleColor(color: Int?) {
    this.titleColor = color
    notifyChanged()
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    // The default binding runs first, so the overrides below are applied over the title and
    // summary text it sets.
    super.onBindViewHolder(holder)
    context?.setTheme(R.style.Theme_Preference)
    holder?.itemView?.apply {
      // The !! throws if the row layout lacks the standard title or summary id.
      val title = findViewById<TextView>(android.R.id.title)!!
      val summary = findViewById<TextView>(android.R.id.summary)!!
      // Long summaries wrap to at most fifteen lines before they are cut off.
      summary.maxLines = 15
      summaryTextSize?.let{
        summary.setTextSizeCompat(it)
      }
      titleColor?.let{
        title.textColor = it
      }
      summaryColor?.let{
        summary.textColor = it
      }
      backgroundColor?.let{
        // Inside apply, this call resolves to the row view's setBackgroundColor, not to this
        // class's setter, so it colours the whole row.
        setBackgroundColor(it)
      }
    }
  }
}
