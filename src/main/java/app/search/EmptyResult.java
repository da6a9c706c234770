/*
 * One shared instance, guaranteed by the private constructor.
 */
package app.search;

/** The search matched nothing. */
public final class EmptyResult extends ScriptResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
