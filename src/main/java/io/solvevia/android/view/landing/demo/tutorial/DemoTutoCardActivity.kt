/*
 * Inflates activity_demo_tuto_card by hand, wraps the card and fox views in DemoCardBinding inside
 * an m1_2 binding, then runs the intro task in lifecycleScope.
 */
package io.solvevia.android.view.landing.demo.tutorial

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.m1_2
import app.auth.dialog.EnrollmentEventTask
import app.ui.base.BaseActivity
import binding.DemoCardBinding
import io.solvevia.android.R
import kotlinx.coroutines.launch

/**
 * The demo tutorial card that the tutorial sheet's "show tutorial" opens: its binding holds the demo card (y) whose
 * card and fox fade in; then demo mode opens ([EnrollmentEventTask] kind 14).
 */
class DemoTutoCardActivity : BaseActivity() {
    lateinit var binding: m1_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_demo_tuto_card, null, false)
        val card = DemoCardBinding(root, root.findViewById<View>(R.id.demoTutoCard), root.findViewById<View>(R.id.demoTutoFox))
        // The three middle slots are left null, and only the root and the card are supplied.
        binding = m1_2(root, null, null, null, card)
        setContentView(root)
        @Suppress("UNCHECKED_CAST")
        val intro = EnrollmentEventTask(this, null, 14) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        // The task runs in lifecycleScope, so it is cancelled when this activity is destroyed.
        lifecycleScope.launch(block = intro)
    }
}
