// Stand-in for CardStackView's Direction under its minified name.
package gi;

public enum b_2 {
    Left, Right, Top, Bottom
}
