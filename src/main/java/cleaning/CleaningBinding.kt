package cleaning

import android.view.View
import android.widget.TextView
import sortbar.SortBarBinding

/** The views of the cleaning screen that its states change. */
class CleaningBinding(
    @JvmField val root: View,
    @JvmField val progressBar: View,
    @JvmField val content: CleaningContentBinding,
    @JvmField val sortBar: SortBarBinding,
)

/** The centre of the cleaning screen: texts, animations, actions and the cards entry. */
class CleaningContentBinding(
    @JvmField val scrollView: View,
    @JvmField val headlineView: View,
    @JvmField val subtitleView: TextView,
    @JvmField val animationView: View,
    @JvmField val featureView: View,
    @JvmField val actionView: View,
    @JvmField val secondaryActionView: View,
    @JvmField val tertiaryActionView: View,
    @JvmField val switchView: View,
    @JvmField val cardView: View,
    @JvmField val leadingView: View,
)

/** The banner over the cleaning screen and its badge. */
class CleaningBannerBinding(@JvmField val bannerView: View, @JvmField val leadingView: View)
