/*
 * Lists three pairing states; declaration order fixes their ordinal values.
 */
package app.transfer;

public enum PairingState {
  NotPaired,
  Searching,
  Connected
}
