// Stand-in for Retrofit's Utils under its minified name: throwIfFatal.
package cp;

public final class v0_2 {
    /**
     * A ThreadDeath passes through here, unlike Retrofit's throwIfFatal, which rethrows it too.
     */
    public static void o(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
