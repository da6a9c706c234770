// Stand-in for Material's snackbar manager callback under the code's name: records the last event.
package qc;

public class ViewHolder {
    public int lastEvent = -1;

    public void update(int event) {
        lastEvent = event;
    }
}
