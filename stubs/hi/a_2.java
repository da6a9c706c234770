// Stand-in for CardStackView's AnimationSetting under its minified name: the direction.
package hi;

public interface a_2 {
    gi.b_2 j();
}
