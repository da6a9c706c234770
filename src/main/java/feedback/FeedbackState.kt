package feedback

/** The steps of the feedback sheet, observed by it through its view model's state. */
sealed class FeedbackState

/** The user picked the happy face. */
object FeedbackHappyState : FeedbackState()

/** The user picked the sad face. */
object FeedbackSadState : FeedbackState()

/** The user picked the mixed face. */
object FeedbackMixedState : FeedbackState()

/** After a sad pick the user agreed to tell more. */
object BadRatingState : FeedbackState()

/** After a mixed pick the user agreed to tell more. */
object GoodRatingState : FeedbackState()

/** The written feedback is being sent. */
object FeedbackLoadingState : FeedbackState()

/** The feedback was sent. */
object SadThanksState : FeedbackState()

/** Sending the feedback failed. */
object FeedbackErrorState : FeedbackState()
