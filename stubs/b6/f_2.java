// Stand-in for WorkManager's Processor under its minified name (type only).
package b6;

public class f_2 {
}
