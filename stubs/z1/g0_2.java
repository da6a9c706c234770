// Stand-in for Compose ui's MeasureScope under its minified name (the merged measure block's receiver): E lays out.
package z1;

public interface g0_2 {
    Object E(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock);
}
