package app.referral;

/**
 * An event of the referral page: the partner code, the referees, the trees planted (sqm) or a share
 * of the partner code.
 */
public abstract class ReferralsEvent {
}
