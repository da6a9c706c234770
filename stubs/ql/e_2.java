// Stand-in for Markwon's MarkwonVisitor.NodeVisitor under its minified name.
package ql;

public interface e_2 {
    void a(Object visitor, h6.e_2 node);
}
