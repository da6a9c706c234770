// Stand-in for the Amplitude SDK's base event under its minified name (not served); a type only.
package b8;

public class a_2 {
}
