// Stand-in for the MoEngage SDK's instance (minified name; not served here): meta, config, logger and task queue.
package fg;

public final class m_2 {
    public final h_2 a;
    public final ag.a_2 b;
    public final qg.a_2 c;
    public final eg.g_2 d = new eg.g_2();
    public final j6.i e = new j6.i();

    public m_2(h_2 meta, ag.a_2 config, qg.a_2 remoteConfig) {
        this.a = meta;
        this.b = config;
        this.c = remoteConfig;
    }
}
