// Stand-in for an Amplitude-SDK internal under its minified name (not served): a plugin timeline's plugins (a).
package c8;

import java.util.ArrayList;

public class d_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
