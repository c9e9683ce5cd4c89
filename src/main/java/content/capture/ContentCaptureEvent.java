/*
 * Immutable value that describes one content-capture event: its id, timestamp, type and a
 * structure that may be null. equals compares all four fields, and hashCode is built from the same
 * four, so two events with equal fields count as the same event.
 */
package content.capture;

import app.actions.h1_2;

import b2.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final h1_2 structureCompat;
    public final ContentCaptureEventType type;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, h1_2 structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent event = (ContentCaptureEvent) other;
        if (this.id != event.id) {
            return false;
        }
        if (this.timestamp != event.timestamp) {
            return false;
        }
        if (this.type != event.type) {
            return false;
        }
        // The structure is the one field that may be null, and it is compared through i_2.a rather
        // than by reference.
        if (!Intrinsics.areEqual(this.structureCompat, event.structureCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order id, timestamp, type, structure, with a multiply by 31
        // between steps.
        int hashCode = Integer.hashCode(this.id) * 31;
        int hashCode2 = i0_2.f(this.timestamp, hashCode, 31);
        int hashCode3 = (this.type.hashCode() + hashCode2) * 31;
        h1_2 h12 = this.structureCompat;
        // A null structure adds 0, so events without one still hash the same when their other
        // fields match.
        return hashCode3 + (h12 == null ? 0 : h12.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
