// Stand-in for the Konfetti library's particle shapes (not served).
package nl.dionsegijn.konfetti.models;

public enum Shape {
    RECT, CIRCLE
}
