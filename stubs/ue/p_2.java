// Stand-in for a Firebase sessions event under its minified name (not served).
package ue;

public class p_2 {
}
