package nj

import androidx.fragment.app.Fragment

/** The provider tutorial's page for login variants "A" and "D"; reads PROVIDER and EMAIL from its arguments. */
class ProviderFragment : Fragment()
