// Stand-in for an Amplitude SDK event message (minified name; not served here).
package t7;

public class d_2 {
}
