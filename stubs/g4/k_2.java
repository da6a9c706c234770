// Stand-in for a minified consumer of the merged channel actor.
package g4;

public interface k_2 {
}
