// Stand-in for MoEngage's push-base controller lookup (minified name; not served here): a holder of the instance.
package hh;

public final class d_2 {
    public final fg.m_2 a;

    public d_2(fg.m_2 instance) {
        this.a = instance;
    }

    public static d_2 a(fg.m_2 instance) {
        return new d_2(instance);
    }
}
