/*
 * Tests two rules in BeamApp. The first is requireRelativePath, which is reached by reflection.
 * The second is enqueueNewFiles, which keeps a push_<peer> baseline in the beam preferences and
 * queues only files pushed after that baseline. BeamApp's state outlives a single test, so
 * queued() looks only at jobs added after this test instance was built.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import app.transfer2.FileItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules J7 and J8 rest on: which peer paths are saved, and which pushes are fetched. */
@RunWith(RobolectricTestRunner.class)
public class TransferRulesTest extends BeamTestBase {
    @Test
    public void onlyPathsWithADotDotSegmentAreRefused() throws Exception {
        Method check = BeamApp.class.getDeclaredMethod("requireRelativePath", String.class);
        check.setAccessible(true);
        // Dots inside a name are allowed. Only a whole segment equal to .. is refused, whether the
        // separator is / or \.
        for (String ok : new String[]{"a..b", "..hidden", "dir/sub/f.txt", "f.."}) {
            check.invoke(null, ok);
        }
        for (String bad : new String[]{"..", "../f", "a/../b", "a\\..\\b", "a/.."}) {
            try {
                check.invoke(null, bad);
                fail(bad);
            } catch (InvocationTargetException e) {
                // invoke wraps whatever the method throws, so the message is read from the cause.
                assertEquals("Invalid path: " + bad, e.getCause().getMessage());
            }
        }
    }

    private static ArrayList<FileItem> offer(Object... nameAndPush) {
        ArrayList<FileItem> items = new ArrayList<>();
        for (int i = 0; i < nameAndPush.length; i += 2) {
            // Each pair is a name followed by its push value. The size is fixed at 10 and the
            // other fields stay constant.
            items.add(new FileItem((String) nameAndPush[i], 10, 0, (Integer) nameAndPush[i + 1], false, 0));
        }
        return items;
    }

    /** Names of the jobs queued since the test began (BeamApp's state outlives a test). */
    private final int before = state().jobs.size();

    private List<String> queued() {
        return ((List<?>) state().jobs).stream().skip(before).map(j -> ((Job) j).name).collect(Collectors.toList());
    }

    @Test
    public void theFirstListIsTheBaselineAndOnlyNewerPushesQueueOnce() {
        SharedPreferences beam = app.getSharedPreferences("beam", 0);
        // The first list only sets the baseline: push_p becomes 100, the highest push seen, and
        // nothing is queued.
        BeamApp.enqueueNewFiles("p", offer("a", 100));
        assertEquals(100, beam.getLong("push_p", -1));
        assertEquals(List.of(), queued());
        BeamApp.enqueueNewFiles("p", offer("a", 100, "b", 250, "c", 180));
        // Against baseline 100, b (250) and c (180) are newer while a (100) is not. Both are
        // queued, c before b, and the baseline moves to 250.
        assertEquals(List.of("c", "b"), queued());
        assertEquals(250, beam.getLong("push_p", -1));
        BeamApp.enqueueNewFiles("p", offer("b", 400, "d", 300));
        // b is now at 400, but it was already queued and is not added again. Only d (300 > 250) is
        // added, and the baseline becomes 400.
        assertEquals(List.of("c", "b", "d"), queued());
        assertEquals(400, beam.getLong("push_p", -1));
    }

    @Test
    public void withAutoOffTheBaselineMovesAndNothingQueues() {
        BeamApp.setSetting("auto", false);
        BeamApp.enqueueNewFiles("p", offer("a", 100));
        BeamApp.enqueueNewFiles("p", offer("a", 100, "b", 250));
        assertEquals(List.of(), queued());
        // With auto off nothing is queued, but the baseline still advances to the highest push,
        // 250.
        assertEquals(250, app.getSharedPreferences("beam", 0).getLong("push_p", -1));
    }
}
