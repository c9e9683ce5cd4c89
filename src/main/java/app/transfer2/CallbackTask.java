/*
 * A two-argument callback whose behaviour is picked by kind. Kind 0 uploads one 16 MiB chunk of a
 * OpenFile through TransferClient, kind 1 passes the four stored values to i0_2.b, and any other
 * kind passes them to w.u_2.a. The fields are untyped and cast back in each branch, so each
 * constructor must receive the types its kind expects.
 */
package app.transfer2;

import app.transfer.OpenFile;
import c1.p_2;
import l2.q_2;
import n0.i0_2;
import n0.j1_2;
import n0.u_2;
import n0.w0_2;
import q0.r_2;
import w.b0_2;

import java.util.concurrent.atomic.AtomicLong;

public final class CallbackTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object source;
    public final Object sink;

    public CallbackTask(TransferClient owner, String key, OpenFile source, TransferState sink) {
        this.kind = 0;
        this.owner = owner;
        this.key = key;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                TransferClient folderEntry = (TransferClient) this.owner;
                String uploadId = (String) this.key;
                OpenFile fileSource = (OpenFile) this.source;
                TransferState transferState = (TransferState) this.sink;
                int intValue = (Integer) first;
                AtomicLong atomicLong = (AtomicLong) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(atomicLong, "sent");
                // With fileSource.b at 20,000,000 and chunk 1, offset is 16,777,216 and the body
                // length is min(16,777,216, 3,222,784) = 3,222,784.
                long offset = intValue * 16777216L;
                kotlin.jvm.internal.Intrinsics.checkNotNull(uploadId);
                FileRangeBody fileRangeBody = new FileRangeBody(Math.min(16777216L, fileSource.size - offset), offset, transferState, fileSource, atomicLong);
                q_2 builder = new q_2();
                // Each chunk's request names the upload id and its byte offset in the query; the
                // body itself carries no position.
                builder.n(folderEntry.buildUrl("/api/chunk", "id=" + uploadId + "&off=" + offset));
                builder.l("PUT", fileRangeBody);
                folderEntry.execute(builder.e());
                break;
            }
            case 1: {
                u_2 ownerValue = (u_2) this.owner;
                w0_2 keyValue = (w0_2) this.key;
                j1_2 sourceValue = (j1_2) this.source;
                y0.c_2 content = (y0.c_2) this.sink;
                r_2 composer = (r_2) first;
                ((Integer) second).getClass();
                i0_2.b(ownerValue, keyValue, sourceValue, content, composer, q0.b_2.s(3073));
                break;
            }
            default: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.owner;
                p_2 modifier = (p_2) this.key;
                b0_2 sourceValue = (b0_2) this.source;
                v.l_2 sinkValue = (v.l_2) this.sink;
                r_2 composer = (r_2) first;
                ((Integer) second).getClass();
                w.u_2.a(function0, modifier, sourceValue, sinkValue, composer, q0.b_2.s(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * kind selects the branch in d; values other than 0 and 1 all take the default branch.
     */
    public CallbackTask(Object owner, Object key, Object source, Object sink, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.source = source;
        this.sink = sink;
    }
}
