// Stand-in for WorkManager's ConstraintListener (the code's minified form); a type only.
package g6;

public interface b_2 {
}
