// Stand-in for a Compose text-input internal under its minified name (k0.v_2): takes an edit command.
package k0;

public interface v_2 {
    void a(androidx.compose.ui.text.input.EditCommand command);
}
