// Stand-in for Tag Manager's custom-evaluator holder under its minified name: the remote evaluator d.
package app.analytics2;

public class g1_2 {
    public h1_2 d;
}
