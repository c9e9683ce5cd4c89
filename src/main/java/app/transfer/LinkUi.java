/*
 * Immutable value holding a link's display text, its tip and a good flag. Text and tip go through
 * Intrinsics.checkNotNullParameter before being stored, and equals, hashCode and toString all cover the same three fields.
 */
package app.transfer;

public final class LinkUi {
    public final boolean good;
    public final String text;
    public final String tip;

    public LinkUi(String text, String tip, boolean good) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tip, "tip");
        this.text = text;
        this.tip = tip;
        this.good = good;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkUi)) {
            return false;
        }
        LinkUi linkUi = (LinkUi) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, linkUi.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tip, linkUi.tip)) {
            return false;
        }
        return this.good == linkUi.good;
    }

    public final int hashCode() {
        // Combines exactly the three fields compared in equals, so equal instances always give
        // equal hash codes.
        return Boolean.hashCode(this.good) + b2.i0_2.c(this.text.hashCode() * 31, 31, this.tip);
    }

    public final String toString() {
        return "LinkUi(text=" + this.text + ", tip=" + this.tip + ", good=" + this.good + ")";
    }
}
