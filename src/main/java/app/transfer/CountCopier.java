/*
 * Function1 whose behaviour is chosen by the constructor used: the one-argument constructor sets
 * kind 0, which maps a Job to a copy carrying count + 1, and the two-argument one sets kind 1,
 * which returns Unit.INSTANCE.
 */
package app.transfer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CountCopier implements Function1 {
    public final int kind;
    public final int count;

    public CountCopier(int count) {
        this.kind = 0;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Job job = (Job) obj;
                Intrinsics.checkNotNullParameter(job, "it");
                // For count 4 the copy is built with 5 in that position; count is final, so every
                // call on one instance passes the same value.
                return Job.copy(job, 0L, 0.0d, null, null, 0.0d, null, 0, this.count + 1, 4095);
            default:
                w.z_2 scope = (w.z_2) obj;
                a1.i_2 snapshot = a1.h_2.r();
                Function1 readObserver = snapshot != null ? snapshot.e() : null;
                a1.h_2.y(snapshot, a1.h_2.w(snapshot), readObserver);
                scope.getClass();
                return Unit.INSTANCE;
        }
    }

    /**
     * source is discarded and only count is kept; kind 1 sends every call of h to the default
     * branch.
     */
    public CountCopier(v.q_2 source, int count) {
        this.kind = 1;
        this.count = count;
    }
}
