// Stand-in for Tag Manager's script value (not served here).
package app.analytics2;

public class ScriptValue {
}
