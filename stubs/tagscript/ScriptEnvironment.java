// Stand-in for Tag Manager's script environment (not served here).
package tagscript;

public class ScriptEnvironment {
}
