package app.markdown;

import vo.m_2;
import vo.n_2;
import vo.o_2;
import vo.q_2;
import vo.r_2;
import vo.s_2;
import vo.t_2;
import vo.u_2;
import vo.v_2;
import vo.x_2;

/**
 * One renderer per node kind, chosen by type. The type fixes the node cast and whether r.j() runs
 * before and r.b() after.
 */
public final class BlockTypeRenderer implements NodeRenderer {
    /**
     * Type 16 appends a text node's content verbatim.
     */
    public static final BlockTypeRenderer LITERAL = new BlockTypeRenderer(16);
    public final int type;

    public BlockTypeRenderer(int type) {
        this.type = type;
    }

    @Override
    public final void render(j6.i r, h6.e_2 node) {
        // Each case takes r.x() before writing and passes that start to r.D afterwards. All writes
        // for the node must stay between the two calls.
        switch (this.type) {
            case 0:
                {
                    u_2 lineBreak = (u_2) node;
                    r.j();
                    return;
                }
            // Writes a single non-breaking space as the node's only text.
            case 1:
                {
                    x_2 x = (x_2) node;
                    r.j();
                    int start = r.x();
                    ((OnboardingSwitchMaps) r.d).append('\u00a0');
                    r.D(x, start);
                    r.b(x);
                    return;
                }
            case 2:
                {
                    vo.j heading = (vo.j) node;
                    r.j();
                    int start = r.x();
                    r.J(heading);
                    a0.c_2 props = (a0.c_2) r.c;
                    Integer level = heading.g;
                    // The level is set after the children are written and before r.D.
                    rl.c_2.d.set(props, level);
                    r.D(heading, start);
                    r.b(heading);
                    return;
                }
            // Written as a plain space, while type 0 calls r.j() instead.
            case 3:
                {
                    u_2 lineBreak = (u_2) node;
                    ((OnboardingSwitchMaps) r.d).append(' ');
                    return;
                }
            case 4:
                {
                    vo.i block = (vo.i) node;
                    r.j();
                    return;
                }
            case 5:
                {
                    h6.e_2 paragraph = (t_2) node;
                    h6.e_2 parent = (vo.a_2) (h6.e_2) paragraph.b;
                    vo.a_2 grandParent;
                    boolean tight;
                    // A paragraph whose grandparent is a q_2 with g set counts as tight. It gets
                    // no r.j() or r.b(), and the flag goes into props.
                    if (parent != null && (grandParent = (vo.a_2) (h6.e_2) parent.b) instanceof q_2) {
                        tight = ((q_2) grandParent).g;
                    } else {
                        tight = false;
                    }
                    if (!tight) {
                        r.j();
                    }
                    int start = r.x();
                    r.J(paragraph);
                    a0.c_2 props = (a0.c_2) r.c;
                    Boolean isTight = tight;
                    rl.c_2.f.set(props, isTight);
                    r.D(paragraph, start);
                    if (!tight) {
                        r.b(paragraph);
                    }
                    return;
                }
            case 6:
                {
                    o_2 link = (o_2) node;
                    int start = r.x();
                    r.J(link);
                    String destination = link.g;
                    a0.c_2 props = (a0.c_2) r.c;
                    rl.c_2.e.set(props, destination);
                    r.D(link, start);
                    return;
                }
            case 7:
                {
                    v_2 v = (v_2) node;
                    int start = r.x();
                    r.J(v);
                    r.D(v, start);
                    return;
                }
            case 8:
                {
                    vo.g_2 g = (vo.g_2) node;
                    int start = r.x();
                    r.J(g);
                    r.D(g, start);
                    return;
                }
            case 9:
                {
                    vo.b_2 b = (vo.b_2) node;
                    r.j();
                    int start = r.x();
                    r.J(b);
                    r.D(b, start);
                    r.b(b);
                    return;
                }
            case 10:
                {
                    vo.d_2 code = (vo.d_2) node;
                    int start = r.x();
                    OnboardingSwitchMaps builder = (OnboardingSwitchMaps) r.d;
                    builder.text.append('\u00a0').append(code.g);
                    builder.append('\u00a0');
                    r.D(code, start);
                    return;
                }
            case 11:
                {
                    vo.h_2 h = (vo.h_2) node;
                    rl.a_2.k(r, h.j, h.k, h);
                    return;
                }
            case 12:
                {
                    n_2 n = (n_2) node;
                    rl.a_2.k(r, null, n.g, n);
                    return;
                }
            case 13:
                {
                    OnboardingSwitchMaps builder = (OnboardingSwitchMaps) r.d;
                    m_2 image = (m_2) node;
                    RenderConfig config = (RenderConfig) r.b;
                    SpanFactory spanFactory = config.tableSpec.z(m_2.class);
                    // Without a span factory for m_2, only the children are written and no span is
                    // set.
                    if (spanFactory == null) {
                        r.J(image);
                    } else {
                        int start = r.x();
                        r.J(image);
                        // An image without alt text still needs a character to carry its span
                        if (start == r.x()) {
                            builder.append('\ufffc');
                        }
                        // True only when the image sits directly inside an o_2 node.
                        boolean isLink = (h6.e_2) image.b instanceof o_2;
                        ge.e_2 handler = config.headingFormatter;
                        String destination = image.g;
                        // headingFormatter must be non-null, though only its presence is checked.
                        handler.getClass();
                        a0.c_2 props = (a0.c_2) r.c;
                        bm.g_2.a.set(props, destination);
                        bm.g_2.b.set(props, isLink);
                        // Cleared so a value left by an earlier node does not carry into this
                        // span.
                        bm.g_2.c.set(props, null);
                        OnboardingSwitchMaps.setSpans(builder, spanFactory.create(config, props), start, builder.text.length());
                    }
                    return;
                }
            case 14:
                {
                    h6.e_2 listItem = (r_2) node;
                    int start = r.x();
                    a0.c_2 props = (a0.c_2) r.c;
                    r.J(listItem);
                    vo.a_2 parent = (vo.a_2) (h6.e_2) listItem.b;
                    boolean ordered = parent instanceof s_2;
                    RenderProp listType = rl.c_2.a;
                    if (ordered) {
                        s_2 orderedList = (s_2) parent;
                        // The list's h counter numbers this item and is then incremented, so items
                        // must render in order. A list starting at 3 gives 3, 4, 5.
                        int number = orderedList.h;
                        listType.set(props, rl.b_2.ORDERED);
                        rl.c_2.c.set(props, number);
                        orderedList.h++;
                    } else {
                        listType.set(props, rl.b_2.BULLET);
                        h6.e_2 ancestor = (vo.a_2) (h6.e_2) listItem.b;
                        // Counts r_2 ancestors walking up through c(). A top-level item gets 0,
                        // and an item nested in one item gets 1.
                        int level = 0;
                        for (; ancestor != null; ancestor = ancestor.c()) {
                            if (ancestor instanceof r_2) {
                                level++;
                            }
                        }
                        Integer bulletLevel = level;
                        rl.c_2.b.set(props, bulletLevel);
                    }
                    r.D(listItem, start);
                    // r.j() runs only when listItem.f is set.
                    if ((h6.e_2) listItem.f != null) {
                        r.j();
                    }
                    return;
                }
            case 15:
                {
                    r.j();
                    int start = r.x();
                    r.J(node);
                    r.D(node, start);
                    r.b(node);
                    return;
                }
            case 16:
                {
                    vo.d_2 literal = (vo.d_2) node;
                    int start = r.x();
                    OnboardingSwitchMaps builder = (OnboardingSwitchMaps) r.d;
                    String text = literal.g;
                    // Appended as-is, with none of the padding used by type 10.
                    builder.text.append(text);
                    r.D(literal, start);
                    return;
                }
            case 17:
                {
                    oo.a_2 a = (oo.a_2) node;
                    int start = r.x();
                    r.J(a);
                    r.D(a, start);
                    return;
                }
            default:
                {
                    // Any other type casts node to qo.a_2 and wraps its whole output in a vl.d_2
                    // span.
                    qo.a_2 block = (qo.a_2) node;
                    r.j();
                    int start = r.x();
                    r.J(block);
                    vl.d_2 wrapper = new vl.d_2();
                    OnboardingSwitchMaps builder = (OnboardingSwitchMaps) r.d;
                    OnboardingSwitchMaps.setSpans(builder, wrapper, start, builder.text.length());
                    r.b(block);
                    return;
                }
        }
    }
}
