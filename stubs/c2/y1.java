// Stand-in for Compose ui's text-input session scope under its minified name; a type only.
package c2;

public interface y1 {
}
