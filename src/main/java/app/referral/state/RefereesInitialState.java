package app.referral.state;

/**
 * The referees screen's first state, set when RefereesViewModel is built.
 */
public final class RefereesInitialState implements TutoCardStyle {
}
