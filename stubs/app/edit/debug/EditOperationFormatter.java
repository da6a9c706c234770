// Stand-in for Compose's edit-command debug text (library internal): names each command, marking the failed one.
package app.edit.debug;

public final class EditOperationFormatter implements kotlin.jvm.functions.Function1<Object, CharSequence> {
    public final Object failed;
    public final Object owner;

    public EditOperationFormatter(Object failed, Object owner) {
        this.failed = failed;
        this.owner = owner;
    }

    @Override
    public CharSequence invoke(Object command) {
        String name = command == null ? "null" : command.getClass().getSimpleName();
        return (command == failed ? " > " : "   ") + name;
    }
}
