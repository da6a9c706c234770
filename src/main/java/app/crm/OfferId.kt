package app.crm

import tracking.EventCategory

/** The offer a CRM event belongs to, under the name it is sent with. */
enum class OfferId(override val value: String) : EventCategory {
    DARK_AZALEA("dark_azalea")
}
