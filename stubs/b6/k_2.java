// Stand-in for WorkManager's StartStopToken under its minified name (type only).
package b6;

public class k_2 {
}
