package app.auth.dialog

/** Size of the tutorial cards: REGULAR inflates item_tuto_card, SMALL item_tuto_card_small. */
enum class TutoCardStyle {
    REGULAR,
    SMALL
}
