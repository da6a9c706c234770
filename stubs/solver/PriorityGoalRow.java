// Stand-in for ConstraintLayout's priority goal row (the served one keeps its accessor package-private).
package solver;

public class PriorityGoalRow {
}
