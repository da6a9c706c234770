package app.markdown;

import java.util.Collections;
import java.util.Set;

import app.data.n_2;

import vo.u_2;

/**
 * Type 0 registers the u_2 renderer. Any other type registers the oo.a_2 renderer.
 */
public final class BuiltinPlugin extends MarkdownPlugin {
    public final int type;

    public BuiltinPlugin(int type) {
        this.type = type;
    }

    @Override
    public void configureParser(n_2 builder) {
        // Only type 1 adds the parser extension and span factory for oo.a_2. Other non-zero types
        // get the renderer without them.
        switch(this.type) {
            case 1:
                Set singleton = Collections.singleton(new oo.b_2(0));
                builder.i(singleton);
                return;
            default:
                return;
        }
    }

    @Override
    public void configureTheme(n7.c_2 builder) {
        switch(this.type) {
            case 1:
                bm.j spanFactory2 = new bm.j(10);
                builder.N(oo.a_2.class, spanFactory2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void configureSpansFactory(re.c_2 builder) {
        switch (this.type) {
            case 0:
                BlockTypeRenderer renderer2 = new BlockTypeRenderer(0);
                builder.q(u_2.class, renderer2);
                return;
            default:
                BlockTypeRenderer renderer = new BlockTypeRenderer(17);
                builder.q(oo.a_2.class, renderer);
                return;
        }
    }
}
