// Stand-in for Compose foundation's bring-into-view parent under its minified name: g asks it to bring a rect in (recorded).
package f0;

public class a_2 {
    public Object lastCoordinates;

    public void g(Object coordinates, ao.c_2 bounds) {
        lastCoordinates = coordinates;
    }
}
