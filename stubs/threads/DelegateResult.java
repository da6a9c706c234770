// Stand-in for a delegating completer result (library internal).
package threads;

public class DelegateResult extends async.CompletableResult {
}
