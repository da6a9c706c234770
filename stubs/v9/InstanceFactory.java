// Stand-in: the minified provider interface (javax.inject.Provider as the shrunk libraries use it): get.
package v9;

public interface InstanceFactory {
    Object get();
}
