package app.home

import androidx.lifecycle.ViewModel
import app.cleaning.ComponentHolder2

/** The home screen's view model: bundle holds the screen's repositories (secondary the user repository). */
class HomeViewModel(val bundle: ComponentHolder2) : ViewModel()
