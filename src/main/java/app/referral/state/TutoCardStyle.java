package app.referral.state;

/**
 * A state of the referees screen; each one starts the referees load of RefereesViewModel.
 */
public interface TutoCardStyle {
}
