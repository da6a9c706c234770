// Stand-in for Firebase's analytics event receiver interface under its minified name.
package nd;

public interface b_2 {
    void t(String name, android.os.Bundle params);
}
