// Stand-in for Compose ui-text's TextLayoutResult (the code's minified form): paragraph b, line e, line left f, right g.
package k2;

public interface d0_2 {
    m_2 getB();

    int e(int offset);

    float f(int line);

    float g(int line);
}
