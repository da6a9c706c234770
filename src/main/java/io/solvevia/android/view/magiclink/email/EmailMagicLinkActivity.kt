/*
 * Hosts the fragment that asks for a magic link. The screen has a toolbar with an up arrow and no
 * title, and the fragment fills the container view.
 */
package io.solvevia.android.view.magiclink.email

import android.os.Bundle

import io.solvevia.android.R
import io.solvevia.android.base.mvp.BaseActivity
import io.solvevia.android.utils.replace
import auth.magiclink.RequestMagicLinkFragment as MagicLinkInputFragment

import kotlinx.android.synthetic.main.activity_magic_link_input.*

class EmailMagicLinkActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_magic_link_input)
    setupToolbar()

    // The fragment is restored by the system after recreation
    if (savedInstanceState == null) {
      replace(MagicLinkInputFragment(), R.id.containerFragment)
    }
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    // The title is hidden, so the toolbar shows only the up arrow and no activity label.
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }
}
