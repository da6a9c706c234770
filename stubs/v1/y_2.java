// Stand-in for a Compose UI internal node (minified name; not public API): the pending continuation it resumes once.
package v1;

public class y_2 {
    public Resumable c;

    public interface Resumable {
        void i(Throwable cause);
    }
}
