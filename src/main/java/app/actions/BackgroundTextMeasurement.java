/*
 * Runs a text measurement for the given text, style, layout direction, density and font resolver.
 * It runs inside a child of the current a1.c_2 and is wrapped in a trace section named
 * BackgroundTextMeasurement. The child is entered with j(), and the prior value is restored with
 * a1.i_2.q in a finally block, so the caller's current value comes back even if measuring throws.
 */
package app.actions;

import android.os.Trace;

public final class BackgroundTextMeasurement implements Runnable {
    public final l2.m0_2 style;
    public final x2.r_2 layoutDirection;
    public final String text;
    public final x2.c_2 density;
    public final p2.i_2 fontFamilyResolver;

    public BackgroundTextMeasurement(l2.m0_2 style, x2.r_2 layoutDirection, String text, x2.c_2 density, p2.i_2 fontFamilyResolver) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override
    public final void run() {
        l2.m0_2 style = this.style;
        x2.r_2 layoutDirection = this.layoutDirection;
        String text = this.text;
        x2.c_2 density = this.density;
        p2.i_2 fontFamilyResolver = this.fontFamilyResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            a1.i_2 current = a1.r_2.k();
            a1.c_2 parent = current instanceof a1.c_2 ? (a1.c_2) current : null;
            a1.c_2 snapshot = parent != null ? parent.C(null, null) : null;
            // If the current value is not an a1.c_2, or C returns null, the method throws before
            // any measuring.
            if (snapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                a1.i_2 previous = snapshot.j();
                try {
                    new t2.d_2(text, l2.d0_2.h(style, layoutDirection), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), fontFamilyResolver, density).c();
                } finally {
                    a1.i_2.q(previous);
                }
            } catch (Throwable error) {
                snapshot.c();
                throw error;
            }
            snapshot.w().d();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
