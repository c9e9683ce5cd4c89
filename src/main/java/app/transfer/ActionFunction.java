/*
 * Packs twenty single-argument callbacks into one class, so each needs only a case number and two
 * captured values. h casts first and second to the types its case expects, and casts arg to the
 * call's input. Pairing a caseId with the wrong objects therefore fails with a ClassCastException.
 * The cases cover a backup switch with a permission request, cleanup and registration steps,
 * drawing, scrolling and placement, counting users of the insets listener, and recomposer
 * shutdown. Case 10 resolves fonts, with caching and a platform fallback. Setup cases return a
 * b2.o0_2 holding their pair, and any caseId outside 0 to 19 takes the default branch.
 */
package app.transfer;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.actions.x1_2;

import q.n1_2;
import q.z1_2;

import q0.s1_2;
import q0.v1_2;

// Single-argument callbacks sharing one class; caseId selects the body that runs.
public final class ActionFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Set at construction and never changed; values 0 to 19 each have their own case.
     */
    public final int caseId;
    /**
     * The type of each captured value depends on caseId. Some cases accept null: second in cases 2
     * and 15, and the cause in case 16.
     */
    public final Object first;
    public final Object second;

    public ActionFunction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            case 0: {
                BackupUi ui = (BackupUi) this.first;
                c.d_2 launcher = (c.d_2) this.second;
                boolean enabled = (Boolean) arg;
                // Enabling without permission only launches the request through launcher.U and
                // writes nothing, so the stored flag keeps its old value. On API 33 and above it
                // asks for the two media permissions; below that it asks for external storage read
                // access.
                if (enabled && !ui.allowed) {
                    // Media access is needed before backup can be switched on.
                    launcher.U(Build.VERSION.SDK_INT >= 33
                            ? new String[]{"android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"}
                            : new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                } else {
                    kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                    // Reached when disabling, which always writes false, or when enabling with
                    // permission already held, which writes true.
                    BeamApp.setSetting("backup", enabled);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                g5.d_2 dispatcher = (g5.d_2) this.first;
                Runnable task = (Runnable) this.second;
                // Any pending posts of task on dispatcher.f are removed, so it does not run later
                // through that queue.
                dispatcher.f.removeCallbacks(task);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function0 onDispose = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 shouldClose = (kotlin.jvm.functions.Function0) this.second;
                d0.g_2 resource = (d0.g_2) arg;
                // onDispose always runs first. resource is closed afterwards when shouldClose is
                // null or returns true, and stays open when it returns false.
                onDispose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    resource.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                m.e0_2 holder = (m.e0_2) this.first;
                m.c0_2 entry = (m.c0_2) this.second;
                holder.a.b(entry);
                holder.b.setValue(Boolean.TRUE);
                // Cases 3, 5, 6 and 19 do their setup and return a b2.o0_2 tagged 2, 3, 4 and 6,
                // holding the same pair. Whoever holds the result therefore gets exactly the
                // objects this step touched.
                return new b2.o0_2(2, holder, entry);
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                m.h1_2 state = (m.h1_2) this.second;
                // The m.f1_2 block goes to launch together with scope, and a new m.g1_2 is
                // returned on every call.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new m.f1_2(state, null));
                return new m.g1_2();
            }
            case 5: {
                m.h1_2 parent = (m.h1_2) this.first;
                m.h1_2 child = (m.h1_2) this.second;
                parent.j.add(child);
                return new b2.o0_2(3, parent, child);
            }
            case 6: {
                m.h1_2 state = (m.h1_2) this.first;
                m.a1_2 item = (m.a1_2) this.second;
                return new b2.o0_2(4, state, item);
            }
            case 7: {
                j1.g_2 path = (j1.g_2) this.first;
                j1.z_2 brush = (j1.z_2) this.second;
                a2.n0_2 scope = (a2.n0_2) arg;
                // scope.a() runs before path is drawn with brush. Case 8 does the same with
                // outline.b in place of path and the same trailing arguments.
                scope.a();
                l1.d_2.i0(scope, path, brush, 0.0F, null, 60);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                j1.v_2 outline = (j1.v_2) this.first;
                j1.z_2 brush = (j1.z_2) this.second;
                a2.n0_2 scope = (a2.n0_2) arg;
                scope.a();
                l1.d_2.i0(scope, outline.b, brush, 0.0F, null, 60);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                r.i_2 registry = (r.i_2) this.first;
                r.h_2 callback = (r.h_2) this.second;
                registry.b(callback);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                p2.k_2 resolver = (p2.k_2) this.first;
                p2.b0_2 request = (p2.b0_2) this.second;
                // onAsyncLoad is handed only to a deferred p2.d_2 load; immediate results never
                // use it.
                kotlin.jvm.functions.Function1 onAsyncLoad = (kotlin.jvm.functions.Function1) arg;
                p2.o_2 adapter = resolver.d;
                p2.a_2 loader = resolver.a;
                a0.a_2 fallback = resolver.f;
                p2.j_2 family = request.a;
                Object loaded;
                // Only families of type p2.m_2 are matched against their font list. Any other
                // family leaves loaded null and falls through to the platform lookup below.
                if (!(family instanceof p2.m_2)) {
                    loaded = null;
                } else {
                    List fonts = ((p2.m_2) family).f;
                    p2.t_2 weight = request.b;
                    int style = request.c;
                    int capacity = fonts.size();
                    ArrayList matches = new ArrayList<>(capacity);
                    int count = fonts.size();
                    // The first pass keeps fonts whose weight passes Intrinsics.areEqual with the requested
                    // weight. It keeps none unless style is 0.
                    for (int i = 0; i < count; i++) {
                        Object font = fonts.get(i);
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((p2.y_2) font).b, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    // With no direct match, sameStyle holds every font when style is 0 and stays
                    // empty otherwise, in which case fonts is left as it was.
                    if (matches.isEmpty()) {
                        int styleCapacity = fonts.size();
                        ArrayList sameStyle = new ArrayList<>(styleCapacity);
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object font = fonts.get(i);
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // The branch depends on weight.a against p2.t_2.e, then against p2.t_2.f.
                        // Each branch scans for a below candidate (Intrinsics.compare negative against
                        // target) and an above candidate. A zero result sets both and ends the
                        // scan early.
                        int order = weight.a(p2.t_2.e);
                        int target = weight.d;
                        // Pick the closest available weight, preferring lighter or heavier by the requested weight.
                        if (order < 0) {
                            int fontCount = fonts.size();
                            p2.t_2 below = null;
                            p2.t_2 above = null;
                            for (int i = 0; i < fontCount; i++) {
                                p2.t_2 candidate = ((p2.y_2) fonts.get(i)).b;
                                int candidateWeight = candidate.d;
                                if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) < 0) {
                                    if (below == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, below.d) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, above.d) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // This branch falls back to above only when no below candidate was
                            // found; the other two branches prefer above whenever one exists.
                            if (below == null) {
                                below = above;
                            }
                            int matchCapacity = fonts.size();
                            matches = new ArrayList<>(matchCapacity);
                            int matchCount = fonts.size();
                            for (int i = 0; i < matchCount; i++) {
                                Object font = fonts.get(i);
                                // matches is rebuilt in list order from all fonts carrying the
                                // chosen weight, so the first such font is the one used later.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((p2.y_2) font).b, below)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            p2.t_2 normal = p2.t_2.f;
                            if (weight.a(normal) > 0) {
                                int fontCount = fonts.size();
                                p2.t_2 below = null;
                                p2.t_2 above = null;
                                for (int i = 0; i < fontCount; i++) {
                                    p2.t_2 candidate = ((p2.y_2) fonts.get(i)).b;
                                    int candidateWeight = candidate.d;
                                    if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) < 0) {
                                        if (below == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, below.d) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, above.d) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                int matchCapacity = fonts.size();
                                matches = new ArrayList<>(matchCapacity);
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((p2.y_2) font).b, below)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                int fontCount = fonts.size();
                                p2.t_2 below = null;
                                p2.t_2 above = null;
                                for (int i = 0; i < fontCount; i++) {
                                    p2.t_2 candidate = ((p2.y_2) fonts.get(i)).b;
                                    // This pass only considers candidates for which Intrinsics.compare
                                    // against p2.t_2.f is zero or negative.
                                    if (kotlin.jvm.internal.Intrinsics.compare(candidate.d, normal.d) <= 0) {
                                        int candidateWeight = candidate.d;
                                        if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) < 0) {
                                            if (below == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, below.d) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, above.d) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                int matchCapacity = fonts.size();
                                matches = new ArrayList<>(matchCapacity);
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((p2.y_2) font).b, below)) {
                                        matches.add(font);
                                    }
                                }
                                // If that leaves no match, the scan repeats over candidates for
                                // which Intrinsics.compare against the same p2.t_2.f is zero or positive. It
                                // again prefers the above candidate.
                                if (matches.isEmpty()) {
                                    p2.t_2 floor = p2.t_2.f;
                                    int retryCount = fonts.size();
                                    p2.t_2 lower = null;
                                    p2.t_2 upper = null;
                                    for (int i = 0; i < retryCount; i++) {
                                        p2.t_2 candidate = ((p2.y_2) fonts.get(i)).b;
                                        if (floor == null || kotlin.jvm.internal.Intrinsics.compare(candidate.d, floor.d) >= 0) {
                                            int candidateWeight = candidate.d;
                                            if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) < 0) {
                                                if (lower == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, lower.d) > 0) {
                                                    lower = candidate;
                                                }
                                            } else {
                                                if (kotlin.jvm.internal.Intrinsics.compare(candidateWeight, target) <= 0) {
                                                    lower = candidate;
                                                    upper = lower;
                                                    break;
                                                }
                                                if (upper == null || kotlin.jvm.internal.Intrinsics.compare(candidateWeight, upper.d) < 0) {
                                                    upper = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper;
                                    }
                                    int retryCapacity = fonts.size();
                                    matches = new ArrayList<>(retryCapacity);
                                    int retryMatchCount = fonts.size();
                                    for (int i = 0; i < retryMatchCount; i++) {
                                        Object font = fonts.get(i);
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(((p2.y_2) font).b, lower)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    a0.k1_2 cache = adapter.a;
                    kotlin.Pair pair;
                    if (matches.size() > 0) {
                        // Only the first match is loaded; later matches are ignored.
                        p2.y_2 chosen = (p2.y_2) matches.get(0);
                        a1.h_2 lock = (a1.h_2) cache.c;
                        Object typeface;
                        lookup: {
                            // Both maps are checked while holding cache.c, cache.a first and then
                            // cache.b. Any hit skips loading through the labelled break. A
                            // remembered failure therefore goes straight to the fallback without
                            // calling loader.b again.
                            synchronized (lock) {
                                p2.f_2 key = new p2.f_2(chosen);
                                p2.e_2 entry = (p2.e_2) ((j.s_2) cache.a).a(key);
                                if (entry == null) {
                                    entry = (p2.e_2) ((j.k0_2) cache.b).g(key);
                                }
                                if (entry != null) {
                                    typeface = entry.a;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock. An exception from loader.b counts
                            // as a failed load (null), which is cached below as a failure.
                            try {
                                typeface = loader.b(chosen);
                            } catch (Exception ex) {
                                typeface = null;
                            }
                            p2.f_2 key = new p2.f_2(chosen);
                            // Failed loads are remembered separately from successful ones.
                            synchronized ((a1.h_2) cache.c) {
                                if (typeface == null) {
                                    ((j.k0_2) cache.b).m(key, new p2.e_2(null));
                                } else {
                                    ((j.s_2) cache.a).b(key, new p2.e_2(typeface));
                                }
                            }
                        }
                        // A null typeface, whether fresh or cached, is replaced by
                        // fallback.invoke(request). w5.l_2.Z then receives it together with request.d,
                        // the chosen font, the weight and the style.
                        Object resolved = typeface == null ? fallback.h(request) : typeface;
                        Object styled = w5.l_2.Z(request.d, resolved, chosen, request.b, request.c);
                        pair = new kotlin.Pair(null, styled);
                    } else {
                        Object resolved = fallback.h(request);
                        pair = new kotlin.Pair(null, resolved);
                    }
                    List pending = (List) pair.getFirst();
                    Object initial = pair.getSecond();
                    // pending is the pair's first value. When it is null, the value is wrapped at once
                    // with true. Otherwise a p2.d_2 is launched on adapter.b and returned wrapped
                    // in p2.c0_2.
                    if (pending == null) {
                        loaded = new p2.d0_2(initial, true);
                    } else {
                        a0.k1_2 asyncCache = adapter.a;
                        p2.d_2 deferred = new p2.d_2(pending, initial, request, asyncCache, onAsyncLoad, loader);
                        kotlinx.coroutines.BuildersKt.launch(adapter.b, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new x1_2(deferred, null, 8));
                        loaded = new p2.c0_2(deferred);
                    }
                }
                if (loaded == null) {
                    Object platformLoader = resolver.e.d;
                    p2.j_2 requestFamily = request.a;
                    int style = request.c;
                    p2.t_2 weight = request.b;
                    p2.d0_2 platformResult;
                    platform: {
                        Typeface typeface;
                        // A null family or a p2.g_2 asks a1.h_2.j for no named family, and a
                        // p2.v_2 asks for sans-serif. Any other family type ends in the
                        // IllegalStateException below.
                        if (requestFamily != null && !(requestFamily instanceof p2.g_2)) {
                            if (!(requestFamily instanceof p2.v_2)) {
                                platformResult = null;
                                break platform;
                            }
                            typeface = a1.h_2.j("sans-serif", weight, style);
                        } else {
                            typeface = a1.h_2.j(null, weight, style);
                        }
                        platformResult = new p2.d0_2(typeface, true);
                    }
                    if (platformResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    loaded = platformResult;
                }
                return loaded;
            }
            case 11: {
                j0.j_2 cacheHolder = (j0.j_2) this.first;
                p2.b0_2 request = (p2.b0_2) this.second;
                p2.e0_2 result = (p2.e0_2) arg;
                // While holding cacheHolder.e, result.c() decides whether result is stored under
                // request with b or request is passed to c.
                synchronized ((a1.h_2) cacheHolder.e) {
                    if (result.c()) {
                        ((j.s_2) cacheHolder.f).b(request, result);
                    } else {
                        ((j.s_2) cacheHolder.f).c(request);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                q.a_2 owner = (q.a_2) this.first;
                q.h_2 handler = (q.h_2) this.second;
                owner.a.j(handler);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                q.l1_2 scrollScope = (q.l1_2) this.first;
                n1_2 scrollable = (n1_2) this.second;
                // delta comes from q.p_2.a. A Horizontal orientation calls i1.b_2.a with 1 and any
                // other orientation with 2. Either way the result goes to scrollScope.a with 1.
                long delta = ((q.p_2) arg).a;
                scrollScope.a(1, scrollable.d == q.r0_2.Horizontal ? i1.b_2.a(delta, 0.0F, 1) : i1.b_2.a(delta, 0.0F, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                z1_2 accumulator = (z1_2) this.first;
                kotlin.jvm.functions.Function1 onDelta = (kotlin.jvm.functions.Function1) this.second;
                // e is read and reset to 0 before onDelta runs, so each amount is delivered once.
                // Anything added during onDelta waits for the next call. Example: e = 3.5 sends
                // 3.5 and leaves e at 0.
                float pending = accumulator.e;
                accumulator.e = 0.0F;
                onDelta.invoke(pending);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                q0.x_2 state = (q0.x_2) this.first;
                j.l0_2 observer = (j.l0_2) this.second;
                // state.A always receives arg. observer is optional and, when present, gets the
                // same value afterwards.
                state.A(arg);
                if (observer != null) {
                    observer.a(arg);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                v1_2 recomposer = (v1_2) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable closeCause = (Throwable) arg;
                // While holding recomposer.b, a null cause stays null and a CancellationException
                // close cause is dropped. Otherwise closeCause is passed with cause to w5.l_2.r.
                // Example: cause X with a CancellationException close cause stores X alone.
                synchronized (recomposer.b) {
                    if (cause != null) {
                        if (closeCause != null) {
                            if (closeCause instanceof CancellationException) {
                                closeCause = null;
                            }
                            if (closeCause != null) {
                                kotlin.ExceptionsKt.addSuppressed(cause, closeCause);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // d is set before the state flow receives ShutDown, so the cause is already
                    // stored when ShutDown is published.
                    recomposer.d = cause;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = recomposer.t;
                    s1_2 shutDown = s1_2.ShutDown;
                    stateFlow.setValue(shutDown);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                t.d0_2 offsetNode = (t.d0_2) this.first;
                y1.t0_2 placeable = (y1.t0_2) this.second;
                y1.s0_2 scope = (y1.s0_2) arg;
                // offsetNode.v chooses y1.s0_2.l over y1.s0_2.g. Both place placeable at scope.K
                // of r and scope.K of s.
                if (offsetNode.v) {
                    y1.s0_2.l(scope, placeable, scope.K(offsetNode.r), scope.K(offsetNode.s));
                } else {
                    y1.s0_2.g(scope, placeable, scope.K(offsetNode.r), scope.K(offsetNode.s));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                t.q0_2 insets = (t.q0_2) this.first;
                View view = (View) this.second;
                t.x_2 listener = insets.t_3;
                // The insets listener is attached only for the first user.
                if (insets.s == 0) {
                    int compatValue = l3.n_2.a;
                    l3.j_2.b(view, listener);
                    // An insets pass is requested only when the view is already attached to a
                    // window; the attach-state listener is registered either way.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    l3.n_2.a(view, listener);
                }
                // s counts every call, not only the first. The returned b2.o0_2, tagged 5, carries
                // insets and view.
                insets.s++;
                return new b2.o0_2(5, insets, view);
            }
            case 19: {
                w.i0_2 holder = (w.i0_2) this.first;
                Object key = this.second;
                holder.f.i(key);
                return new b2.o0_2(6, holder, key);
            }
            default: {
                z0.d_2 registry = (z0.d_2) this.first;
                z0.c_2 wrapped = (z0.c_2) this.second;
                Map restored = (Map) arg;
                // Any caseId outside 0 to 19 lands here. arg must be a Map, and together with
                // registry and wrapped it builds a new w.i0_2 on every call.
                return new w.i0_2(registry, restored, wrapped);
            }
        }
    }
}
