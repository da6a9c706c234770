// Stand-in for a minified message type of the merged channel actor.
package g4;

public class i {
}
