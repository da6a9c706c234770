// Stand-in for a minified completion callback (Kotlin Function1) of the merged channel actor.
package app.callbacks;

public interface b0_2 extends kotlin.jvm.functions.Function1 {
}
