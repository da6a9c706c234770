// Stand-in for a minified WorkManager constraints listener (f6.e_2): the target told of constraint changes.
package f6;

public class e_2 {
}
