/*
 * Stores the suspended state of the controller's processEvents and, when resumed, saves the value
 * and calls processEvents again with itself, which continues from the step held in label.
 */
package content.capture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentCaptureContinuation extends ContinuationImpl {
    public final ContentCaptureController owner;
    public kotlinx.coroutines.channels.ChannelIterator flow;
    public Object result;
    public int label;

    public ContentCaptureContinuation(ContentCaptureController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEvents(this);
    }
}
