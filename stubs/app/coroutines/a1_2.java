// Stand-in for a Compose internal under its minified name: a frame callback (d runs it).
package app.coroutines;

public class a1_2 {
    public void d() {
    }
}
