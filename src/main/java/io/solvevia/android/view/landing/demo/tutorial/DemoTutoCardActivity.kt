package io.solvevia.android.view.landing.demo.tutorial

import androidx.lifecycle.m1_2
import app.ui.base.BaseActivity

/** The demo tutorial card: its binding holds the card stack (e) and the demo card (y) that are animated in. */
class DemoTutoCardActivity : BaseActivity() {
    lateinit var binding: m1_2
}
