// Stand-in for a Compose internal under its minified name (app.coroutines.a0_2): only the type the app code names.
package app.coroutines;

public class a0_2 {
}
