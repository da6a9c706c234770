// Stand-in for a listenable future (library internal name).
package concurrent;

public interface ObservableFuture extends java.util.concurrent.Future {
}
