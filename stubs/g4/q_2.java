// Stand-in for a minified scope of the build (the receiver of a list hand-over); a type only.
package g4;

public interface q_2 {
}
