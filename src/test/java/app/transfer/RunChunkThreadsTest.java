/*
 * Checks TransferClient.runChunkThreads, which calls a chunk function for chunk indexes while
 * sharing a done-set and a TransferState. In the first test every chunk fails: the earliest
 * failure must be rethrown as the same instance, and fewer than all 60 chunks may run. In the
 * second test the done-set is filled in advance: only the indexes it lacks may reach the function,
 * and all of them must end up in the set.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.transfer2.HttpException;
import app.transfer2.TransferClient;
import app.transfer2.TransferState;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The chunk rules under every upload and download: which chunks run, and which error wins. */
public class RunChunkThreadsTest {
    @Test
    public void theFirstFailingChunksErrorReachesTheCallerAndTheOthersStop() throws Exception {
        HttpException first = new HttpException("Refused", 400);
        AtomicInteger ran = new AtomicInteger();
        // Chunk 0 fails at once while every other index sleeps 100 ms first, so chunk 0's
        // exception is the first one raised.
        kotlin.jvm.functions.Function2 chunk = (index, sent) -> {
            ran.incrementAndGet();
            try {
                Thread.sleep((Integer) index == 0 ? 0 : 100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // sneaky lets this exception leave a lambda that cannot declare it, unwrapped, so that
            // assertSame below can compare it with the very instance the test created.
            throw RunChunkThreadsTest.<RuntimeException>sneaky((Integer) index == 0 ? first : new HttpException("Later", 400));
        };
        try {
            TransferClient.runChunkThreads(60, new TransferState(), ConcurrentHashMap.newKeySet(), chunk);
            fail();
        } catch (Exception e) {
            assertSame(first, e);
        }
        assertTrue(ran.get() + " chunks ran", ran.get() < 60);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        // T is erased at run time, so this cast does no check and the Throwable is thrown exactly
        // as it was passed in.
        throw (T) t;
    }

    @Test
    public void onlyTheMissingChunksAreSent() {
        Set<Object> done = ConcurrentHashMap.newKeySet();
        done.add(0);
        done.add(2);
        Set<Object> sent = ConcurrentHashMap.newKeySet();
        // Of indexes 0..3, the done-set already holds 0 and 2, so only 1 and 3 may be sent. The
        // assertions expect both of them to be sent and recorded in done by the time the call
        // returns.
        TransferClient.runChunkThreads(4, new TransferState(), done, (kotlin.jvm.functions.Function2) (index, bytes) -> sent.add(index));
        assertEquals(Set.of(1, 3), sent);
        assertEquals(Set.of(0, 1, 2, 3), done);
    }
}
