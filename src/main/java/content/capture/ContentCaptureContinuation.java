/*
 * Stores the suspended state of the controller's processEvents and, when resumed, saves the value
 * and calls processEvents again with itself, which continues from the step held in label.
 */
package content.capture;

import n4.c_2;

public final class ContentCaptureContinuation extends c_2 {
    public final ContentCaptureController owner;
    public h5.b_2 flow;
    public Object result;
    public int label;

    public ContentCaptureContinuation(ContentCaptureController controller, c_2 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEvents(this);
    }
}
