// Stand-in for Compose's Owner (internal to compose-ui): told when applied changes end.
package host;

public interface ComposeHost {
    void onChangesApplied();
}
