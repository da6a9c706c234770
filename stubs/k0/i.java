// Stand-in for a Compose internal under its minified name (k0.i; not served as such): only what app code names.
package k0;

public class i {
}
