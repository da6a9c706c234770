// Stand-in for a minified no-argument callback (a Kotlin Function0) that a data observer invokes.
package app.callbacks;

public interface c0_2 {
    Object invoke();
}
