/*
 * Immutable state holding a single button state. Two instances are equal only when they hold the
 * very same buttonState object, because equals compares by reference.
 */
package app.auth.login;

public final class StepOneState extends FlowState {

    public final GmailStepAction buttonState;

    public StepOneState(GmailStepAction gmailStepAction) {
        this.buttonState = gmailStepAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepOneState)) {
            return false;
        }
        StepOneState stepOneState = (StepOneState) obj;
        return this.buttonState == stepOneState.buttonState;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when buttonState is null, whereas equals does not.
        return this.buttonState.hashCode();
    }

    @Override
    public final String toString() {
        return "StepOne(buttonState=" + this.buttonState + ")";
    }
}
