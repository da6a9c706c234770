// Stand-in for ConstraintLayout's solver variable (the served one keeps goalStrengthVector package-private).
package solver;

public class SolverVariable {
    public float[] goalStrengthVector = new float[9];
}
