/*
 * An interceptor whose behaviour depends on mode. Mode 0 copies the outgoing request, adds an
 * X-Beam-Device header carrying FolderEntry.e, and passes it down the chain. Any other mode
 * carries out the exchange itself: it sends the request and, when allowed, its body, then reads
 * the response head. It builds a response whose body is read through the exchange and checks the
 * Connection header and 204/205 bodies. Codec failures are reported to exchange.d before being
 * rethrown.
 */
package app.transfer2;

import b6.u_2;
import l2.q_2;
import o5.p_2;
import o5.t_2;
import o5.v_2;
import o5.w_2;
import o5.y_2;

import java.io.IOException;
import java.net.ProtocolException;

public final class RequestInterceptor implements o5.o_2 {
    public final int mode;

    public RequestInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final w_2 a(t5.e_2 chain) {
        try {
            switch (this.mode) {
                case 0:
                    q_2 builder = chain.e.a();
                    p_2 mediaType = TransferClient.OCTET_STREAM_TYPE;
                    // Every request through mode 0 carries this header; the rest of the request is
                    // unchanged.
                    builder.j("X-Beam-Device", TransferClient.defaultName);
                    return chain.b(builder.e());
                default:
                    m0.g_2 exchange = chain.d;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(exchange);
                    s5.h_2 call = (s5.h_2) exchange.b;
                    t5.c_2 codec = (t5.c_2) exchange.d;
                    s5.j_2 connection = (s5.j_2) exchange.e;
                    t_2 request = chain.e;
                    s1.c_2 requestBody = (s1.c_2) request.e;
                    // This time is taken before anything is sent and goes into the response
                    // builder's k, while l gets the time after the head is read.
                    long currentTimeMillis = System.currentTimeMillis();
                    IOException requestFailure = null;
                    v_2 responseBuilder = null;
                    try {
                        try {
                            codec.f(request);
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                        // When w5.d_2.K rejects the method or there is no body, call.g(exchange,
                        // true, false, null) runs instead of sending one.
                        if (!w5.d_2.K(request.b) || requestBody == null) {
                            call.g(exchange, true, false, null);
                        } else {
                            // With Expect: 100-continue, codec.d runs and exchange.c(true) is
                            // asked for a response. A non-null builder means the body is never
                            // sent and that builder becomes the response.
                            if ("100-continue".equalsIgnoreCase(((o5.l_2) request.d).a("Expect"))) {
                                try {
                                    codec.d();
                                } catch (IOException e) {
                                    exchange.d(e);
                                    throw e;
                                }
                                responseBuilder = exchange.c(true);
                            }
                            if (responseBuilder == null) {
                                kotlin.jvm.internal.Intrinsics.checkNotNull(requestBody);
                                // The body's t() sizes the sink and the s5.c_2 wrapper: the slice
                                // length for FileRangeBody, or 67,108,864 for RepeatedChunkBody.
                                long contentLength = requestBody.t();
                                u_2 bodySink = codec.b(request, contentLength);
                                s5.c_2 countingSink = new s5.c_2(exchange, bodySink, contentLength);
                                b6.p_2 bufferedSink = new b6.p_2(countingSink);
                                requestBody.V(bufferedSink);
                                bufferedSink.close();
                            } else {
                                call.g(exchange, true, false, null);
                                if (connection.g == null) {
                                    codec.h().k();
                                }
                            }
                        }
                        try {
                            codec.c();
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                    } catch (IOException e) {
                        // A v5.a_2, or any failure while exchange.a is false, ends the call at
                        // once. Any other request-side IOException is held in requestFailure and
                        // the response is still read, so a reply that arrives while the body was
                        // failing can still be returned.
                        if (e instanceof v5.a_2) {
                            throw e;
                        }
                        if (!exchange.a) {
                            throw e;
                        }
                        requestFailure = e;
                    }
                    try {
                        if (responseBuilder == null) {
                            responseBuilder = exchange.c(false);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(responseBuilder);
                        }
                        responseBuilder.a = request;
                        responseBuilder.e = connection.e;
                        responseBuilder.k = currentTimeMillis;
                        responseBuilder.l = System.currentTimeMillis();
                        w_2 response = responseBuilder.a();
                        int code = response.g;
                        // Informational responses are skipped by reading the next header block.
                        if (code == 100 || 102 <= code && code < 200) {
                            v_2 nextBuilder = exchange.c(false);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(nextBuilder);
                            nextBuilder.a = request;
                            nextBuilder.e = connection.e;
                            nextBuilder.k = currentTimeMillis;
                            nextBuilder.l = System.currentTimeMillis();
                            response = nextBuilder.a();
                            code = response.g;
                        }
                        v_2 resultBuilder = response.d();
                        t5.f_2 responseBody;
                        try {
                            String contentType = w_2.b("Content-Type", response);
                            long contentLength = codec.a(response);
                            b6.w_2 source = codec.e(response);
                            // The codec source is wrapped in s5.d_2 together with the exchange and
                            // content length, so the body is read through that wrapper rather than
                            // straight from the codec.
                            s5.d_2 countingSource = new s5.d_2(exchange, source, contentLength);
                            responseBody = new t5.f_2(contentType, contentLength, new b6.q_2(countingSource));
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                        resultBuilder.g = responseBody;
                        w_2 result = resultBuilder.a();
                        // A close value in either the request's or the response's Connection
                        // header leads to codec.h().k().
                        if ("close".equalsIgnoreCase(((o5.l_2) result.d.d).a("Connection")) || "close".equalsIgnoreCase(w_2.b("Connection", result))) {
                            codec.h().k();
                        }
                        if (code == 204 || code == 205) {
                            y_2 body = result.j;
                            // A missing body counts as -1 and passes; for 204 or 205, any positive
                            // length, such as 12, raises ProtocolException.
                            if ((body != null ? body.b() : -1L) > 0) {
                                y_2 bodyAgain = result.j;
                                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (bodyAgain != null ? Long.valueOf(bodyAgain.b()) : null));
                            }
                        }
                        return result;
                    } catch (IOException e) {
                        // When both sending and reading failed, the reading error goes to w5.l_2.r
                        // with the earlier one, and the earlier error is thrown.
                        if (requestFailure != null) {
                            kotlin.ExceptionsKt.addSuppressed(requestFailure, e);
                            throw requestFailure;
                        }
                        throw e;
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
