/*
 * Composable lambda with two bodies, chosen by kind. Kind 0 animates a "hero" slot that is visible
 * only while a transfer Job exists, and passes the job, the waiting count and the state to
 * AnimatedContentBody. Kind 1 draws the panel for one running Job: a header row with a title and a
 * cancel button, then a body row with a progress indicator and a details column showing name,
 * speed, bytes, a file counter and either a message or the time left. Every row and column goes
 * through the same node steps, and each one is closed by a later p(true).
 */
package app.transfer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPanel implements kotlin.jvm.functions.Function3 {
    /**
     * Kind 0 stores a q0.x0_2 state here, and kind 1 stores the target name used in the title.
     */
    public final Object extra;
    // 0: animated hero item, 1: transfer panel content
    public final int kind;
    /**
     * Count of waiting items; kind 1 adds it to the title only when it is above zero.
     */
    public final int waiting;
    /**
     * May be null for kind 0, where null hides the hero; kind 1 reads its fields with no null
     * check.
     */
    public final Job transfer;

    public BackupPanel(Job job, String target, int waiting) {
        super();
        this.kind = 1;
        this.transfer = job;
        this.extra = target;
        this.waiting = waiting;
    }

    public BackupPanel(Job job, int waiting, q0.x0_2 state) {
        super();
        this.kind = 0;
        this.transfer = job;
        this.waiting = waiting;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                q0.x0_2 state = (q0.x0_2) this.extra;
                v.c_2 itemScope = (v.c_2) scopeArg;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    Job job = this.transfer;
                    Boolean visible = job != null;
                    // When K yields the q0.n_2.a marker, a new ActionHandler(21) spec is built and handed
                    // to f0; on later calls the stored spec is reused.
                    Object transitionSpec = composer.K();
                    if (transitionSpec == q0.n_2.a) {
                        transitionSpec = new app.actions.ActionHandler(21);
                        composer.f0(transitionSpec);
                    }
                    androidx.compose.animation.a_2.a(visible, null, (kotlin.jvm.functions.Function1) transitionSpec, null, "hero", null,
                            y0.h_2.d(-424573527, new AnimatedContentBody(job, this.waiting, state), composer), composer, 1597824);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String target = (String) this.extra;
                t.q_2 panelScope = (t.q_2) scopeArg;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    c1.g_2 verticalAlignment = c1.c_2.n;
                    t.b_2 horizontalArrangement = t.i_2.a;
                    t.j0_2 headerPolicy = t.i0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.T);
                    q0.l1_2 headerLocals = composer.l();
                    c1.m_2 modifier = c1.m_2.a;
                    c1.p_2 headerModifier = c1.a_2.c(modifier, composer);
                    a2.c0_2 nodeFactory = a2.i_2.b;
                    composer.Y();
                    // When composer.S is set, a node is created from nodeFactory; otherwise i0 is
                    // called. The same branch is repeated below for the body row and the details
                    // column.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    a2.h_2 setMeasurePolicy = a2.i_2.e;
                    q0.b_2.q(headerPolicy, composer, setMeasurePolicy);
                    a2.h_2 setLocals = a2.i_2.d;
                    q0.b_2.q(headerLocals, composer, setLocals);
                    a2.h_2 setKeyHash = a2.i_2.f;
                    // The key hash is written only when S is set or the stored value differs from
                    // it, so an unchanged hash is not written again.
                    if (composer.S || !Intrinsics.areEqual(composer.K(), headerKeyHash)) {
                        b2.i0_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    a2.h_2 setModifier = a2.i_2.c;
                    q0.b_2.q(headerModifier, composer, setModifier);
                    Job job = this.transfer;
                    JobKind jobKind = job.kind;
                    int files = job.files;
                    double speed = job.speed;
                    long doneBytes = job.doneBytes;
                    long size = job.size;
                    // Backup jobs read "Backing up to"; other kinds choose by direction, with Up
                    // giving "Sending to" and every other direction giving "Receiving from".
                    String prefix = jobKind == JobKind.Backup ? "Backing up to "
                            : job.dir == SlideDirection.Up ? "Sending to " : "Receiving from ";
                    int waitingCount = this.waiting;
                    // A waiting count above zero adds a suffix built by b2.i0_2.j around the
                    // count; a count of zero or less adds nothing.
                    String title = prefix + target + (waitingCount > 0 ? b2.i0_2.j(" \u00b7 ", waitingCount, " waiting") : "");
                    // Weights must be greater than zero; with the fixed 1.0 used here the check
                    // passes.
                    if (Float.compare(1.0f, 0.0f) <= 0) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title takes weight 1 with fill on, so it uses the row's remaining width
                    // and leaves the cancel button at the end of the row.
                    TransferScreens.SectionLabel(title, new LayoutWeightElement(1.0f, true), composer, 0, 0);
                    o.n_2 border = w5.d_2.a(1, TransferScreens.ColorOutline);
                    z.d_2 shape = z.e_2.a(10);
                    float horizontalPadding = 12;
                    float verticalPadding = 4;
                    t.e0_2 contentPadding = new t.e0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    c1.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(modifier, 32);
                    // A new a0.d0_2 handler bound to job replaces the stored one when h(job) is
                    // true or only the marker is stored, so the button always acts on the job now
                    // shown.
                    boolean jobChanged = composer.h(job);
                    Object onClick = composer.K();
                    if (jobChanged || onClick == q0.n_2.a) {
                        onClick = new app.actions.StateClickAction(7, job);
                        composer.f0(onClick);
                    }
                    n0.s0_2.d((kotlin.jvm.functions.Function0) onClick, buttonModifier, false, shape, null, border, contentPadding,
                            TransferUtils.cancelButtonContent, composer, 819462192, 308);
                    // Closes the header row that was opened by the node steps above.
                    composer.p(true);
                    // Progress is the fraction already done: 250 of 1000 bytes gives 0.25, and a
                    // size of zero or less gives 0 instead of a division by zero.
                    float progress = size > 0L ? ((float) doneBytes) / ((float) size) : 0.0f;
                    c1.p_2 bodyPadding = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                            0.0f, 18, 0.0f, 0.0f, 13);
                    t.j0_2 bodyPolicy = t.i0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int bodyKeyHash = Long.hashCode(composer.T);
                    q0.l1_2 bodyLocals = composer.l();
                    c1.p_2 bodyModifier = c1.a_2.c(bodyPadding, composer);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    q0.b_2.q(bodyPolicy, composer, setMeasurePolicy);
                    q0.b_2.q(bodyLocals, composer, setLocals);
                    if (composer.S || !Intrinsics.areEqual(composer.K(), bodyKeyHash)) {
                        b2.i0_2.q(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
                    }
                    q0.b_2.q(bodyModifier, composer, setModifier);
                    // The same progress value also goes to RingLabel, so the label inside the
                    // indicator matches the bar.
                    TransferScreens.ProgressBar(progress, 132, y0.h_2.d(483081281, new RingLabel(progress), composer), composer, 432);
                    c1.p_2 detailsPadding = androidx.compose.foundation.layout.b_2.i(modifier, 20, 0.0f, 0.0f, 0.0f, 14);
                    if (Float.compare(1.0f, 0.0f) <= 0) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    c1.p_2 detailsWeighted = detailsPadding.c(new LayoutWeightElement(1.0f, true));
                    t.p_2 detailsPolicy = t.o_2.a(t.i_2.c, composer, 0);
                    int detailsKeyHash = Long.hashCode(composer.T);
                    q0.l1_2 detailsLocals = composer.l();
                    c1.p_2 detailsModifier = c1.a_2.c(detailsWeighted, composer);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    q0.b_2.q(detailsPolicy, composer, setMeasurePolicy);
                    q0.b_2.q(detailsLocals, composer, setLocals);
                    if (composer.S || !Intrinsics.areEqual(composer.K(), detailsKeyHash)) {
                        b2.i0_2.q(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                    }
                    q0.b_2.q(detailsModifier, composer, setModifier);
                    String name = job.name;
                    long nameFontSize = x2.e_2.d(15);
                    p2.t_2 fontWeight = p2.t_2.j;
                    n0.g1_2.b(name, null, 0L, nameFontSize, fontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composer,
                            1597440, 24960, 241582);
                    // A speed of 0.1 or less counts as not yet started, and "Starting…" is shown
                    // in its place.
                    String speedText = speed > 0.1d ? TransferScreens.formatSpeed(speed) : "Starting\u2026";
                    long speedFontSize = x2.e_2.d(26);
                    long letterSpacing = x2.e_2.c(-0.5);
                    n0.g1_2.b(speedText, androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 8, 0.0f, 0.0f, 13), 0L,
                            speedFontSize, fontWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
                            1597488, 0, 261804);
                    String bytesText = TransferScreens.formatFileSize(doneBytes) + " of " + TransferScreens.formatFileSize(size);
                    long mutedColor = TransferScreens.ColorMutedText;
                    n0.g1_2.b(bytesText, null, mutedColor, x2.e_2.c(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 262122);
                    // The counter appears only for Folder jobs with more than one file. fileNow is
                    // raised to at least 1, so a job that has not begun shows 1 rather than 0 as
                    // the current file.
                    if (job.kind == JobKind.Folder && files > 1) {
                        composer.V(1874106837);
                        n0.g1_2.b(b2.i0_2.h(Math.max(1, job.fileNow), files, "File ", " of "), null, mutedColor,
                                x2.e_2.c(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    } else {
                        // Each branch passes its own key to V, and both reach the p(false) below,
                        // so every V call is paired with one p(false).
                        composer.V(-2051272255);
                    }
                    composer.p(false);
                    // A message that is not empty replaces the time-left line.
                    if (job.message.length() > 0) {
                        composer.V(1874110672);
                        n0.g1_2.b(job.message, null, TransferScreens.ColorDimText, x2.e_2.c(12.5), null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        composer.p(false);
                    } else {
                        // Uses the same 0.1 limit as the speed text, which also keeps the divisor
                        // below well away from zero.
                        if (speed > 0.1d) {
                            composer.V(1874113408);
                            // Time left is the remaining bytes divided by speed times 1,000,000;
                            // for example, 500,000,000 bytes left at a speed of 50 gives 10.0,
                            // which is passed to formatElapsed.
                            n0.g1_2.b(TransferScreens.formatElapsed((size - doneBytes) / (speed * 1000000.0d)) + " left",
                                    null, mutedColor, x2.e_2.c(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 24960, 0, 262122);
                        } else {
                            composer.V(-2051272255);
                        }
                        composer.p(false);
                    }
                    // These two closes end the details column first and then the body row, in the
                    // reverse of the order they were opened.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
