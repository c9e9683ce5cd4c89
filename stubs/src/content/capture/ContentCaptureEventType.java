/* Stand-in for Compose's ContentCaptureEventType (compared and hashed only). */
package content.capture;

public enum ContentCaptureEventType {
}
