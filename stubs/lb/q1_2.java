// Stand-in for a GMS measurement scope-setting interface under its minified name.
package lb;

public interface q1_2 {
    pe.n_2 k(com.google.android.gms.internal.measurement.o_2 value);
}
