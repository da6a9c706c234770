package app.dispatch2;

import app.layout.MeasureResult;
import app.layout.MeasureScope;

import java.util.List;

public final class UnsupportedMeasurePolicy extends MeasurePolicyStub {
    /**
     * Measure policy for item, which can not be measured.
     *
     * @param name name of policy
     */
    public UnsupportedMeasurePolicy(String name) {
        super(name);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // Every measure call fails. The intrinsic queries inherited from the base class fail too,
        // so install this policy only where nothing is measured.
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
