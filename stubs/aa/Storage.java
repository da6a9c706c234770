// Stand-in: a minified library type (an event store handed to a worker factory) that can't be had here; a type only.
package aa;

public interface Storage {
}
