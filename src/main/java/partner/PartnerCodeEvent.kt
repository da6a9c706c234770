package partner

/** The signed-in user's partner code, to show. */
data class PartnerCodeEvent(val partnerCode: String?)
