package app.auth.login;

/**
 * Step two of the flow. Equality holds only when both states hold the same buttonState reference.
 */
public final class StepTwoState extends FlowState {

    public final GmailStepAction buttonState;

    public StepTwoState(GmailStepAction gmailStepAction) {
        this.buttonState = gmailStepAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepTwoState)) {
            return false;
        }
        StepTwoState stepTwoState = (StepTwoState) obj;
        return this.buttonState == stepTwoState.buttonState;
    }

    @Override
    public final int hashCode() {
        // A null buttonState makes hashCode throw.
        return this.buttonState.hashCode();
    }

    @Override
    public final String toString() {
        return "StepTwo(buttonState=" + this.buttonState + ")";
    }
}
