/*
 * Block parser with behavior chosen by type: type 1 holds an x_2 block and every other type an f_2
 * block. Type 0 continues on each line at the current index, accepts any block in b() and returns
 * true from f(). Every other type returns null from h() and leaves b() and f() to the superclass.
 */
package markdown.parser;

import vo.x_2;

public final class LeafBlockParser extends xo.a_2 {
    public final vo.a_2 parser;
    public final int type;

    public LeafBlockParser(int type) {
        super();
        this.type = type;
        switch (type) {
            case 1:
                this.parser = new x_2();
                return;
            default:
                this.parser = new vo.f_2();
                return;
        }
    }

    // Intentionally empty; never called.
    private final void discardLine(CharSequence charSequence) {}

    @Override
    public void a(CharSequence charSequence) {
        // Neither variant keeps line content.
    }

    @Override
    public boolean b(vo.a_2 block) {
        switch (this.type) {
            case 0:
                return true;
            default:
                return super.b(block);
        }
    }

    @Override
    public final vo.a_2 e() {
        switch (this.type) {
            case 0:
                return (vo.f_2) this.parser;
            default:
                return (x_2) this.parser;
        }
    }

    @Override
    public boolean f() {
        switch (this.type) {
            case 0:
                return true;
            default:
                return super.f();
        }
    }

    @Override
    public final LineMatch h(LineState state) {
        switch (this.type) {
            case 0:
                // Continues at the line's current index; create sets level to -1 and isBlank to
                // false.
                return LineMatch.create(state.index);
            default:
                return null;
        }
    }
}
