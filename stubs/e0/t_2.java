// Stand-in for a Compose foundation lazy-layout item provider (the code's minified form): content, items, key mapping.
package e0;

public final class t_2 {
    public final e_2 a;
    public final s_2 b;
    public final a1.e0_2 c;

    public t_2(e_2 content, s_2 items, a1.e0_2 mapping) {
        this.a = content;
        this.b = items;
        this.c = mapping;
    }
}
