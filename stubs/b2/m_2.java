// Stand-in for Compose ui's DelegatingNode (the code's minified form): H is the first delegate.
package b2;

public class m_2 extends c1.n_2 {
    public c1.n_2 H;
}
