package io.solvevia.android.view.landing.demo

import app.databinding.DiscoveryModeBinding
import app.ui.base.BaseActivity

/** The demo ("discovery") mode that the demo tutorial card opens once its animations have run. */
class DiscoveryModeActivity : BaseActivity() {
    @JvmField
    var binding: DiscoveryModeBinding? = null
}
