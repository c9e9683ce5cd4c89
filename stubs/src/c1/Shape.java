/* Compose stand-in: the common Shape type that the tree never names (z.d_2 rounded corners, j1.y_2 rectangle). */
package c1;

public interface Shape {
}
