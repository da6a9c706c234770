/*
 * Callback that receives one value of type Data through notify.
 */
package io.solvevia.android.utils;

public interface NotificationListener<Data> {
    void notify(final Data data);
}
