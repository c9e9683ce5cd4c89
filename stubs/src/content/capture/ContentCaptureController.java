/* Stand-in for Compose's AndroidContentCaptureManager: its event loop (processEvents); the stand-in has no events to send. */
package content.capture;

public final class ContentCaptureController {
    public Object processEvents(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
