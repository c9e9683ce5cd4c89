/*
 * Two directions, Up and Down; declaration order fixes their ordinals.
 */
package app.transfer;

public enum SlideDirection {
  Up, Down
}
