// Stand-in for Compose ui's MeasureResult (its real measure signature is mangled): a type only.
package layout;

public interface MeasureResult {
}
