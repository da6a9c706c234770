// Stand-in: Compose ui's internal modifier node type under a minified name; a type only.
package c1;

public interface ModifierNode {
}
