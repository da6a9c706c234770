// Stand-in for Markwon's SpanFactory under its minified name.
package ql;

public interface i {
    Object a(c_2 configuration, a0.c_2 props);
}
