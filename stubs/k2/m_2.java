// Stand-in for Compose ui-text's MultiParagraph (the code's minified form): line top d, line bottom b.
package k2;

public interface m_2 {
    float d(int line);

    float b(int line);
}
