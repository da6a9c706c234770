// Stand-in for a MoEngage module initialization task (not served here).
package moduleinit;

public class InitializationTask {
}
