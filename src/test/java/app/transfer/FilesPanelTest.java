/*
 * Checks the list of files the peer offers. offer puts a single file and a folder with a nested
 * subfolder into the outbox and waits for two top-level entries. The test then checks the names,
 * sizes and folder flags of both entries and the folder's file count.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;

import app.transfer2.FileItem;

import java.io.File;
import java.nio.file.Files;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J6: the files the laptop offers (J9, the "Clear" link, is in PanelContentTest). */
@RunWith(RobolectricTestRunner.class)
public class FilesPanelTest extends BeamTestBase {
    private void offer() throws Exception {
        startPairedPeer();
        File photos = new File(temp.getRoot(), "photos");
        new File(photos, "2024").mkdirs();
        Files.write(new File(photos, "a.jpg").toPath(), new byte[300]);
        Files.write(new File(photos, "2024/b.jpg").toPath(), new byte[200]);
        Files.write(new File(peer.outbox, "notes.txt").toPath(), new byte[5]);
        // The folder is built in the temp root and moved in whole, so the outbox never shows it
        // half-filled.
        Files.move(photos.toPath(), new File(peer.outbox, "photos").toPath());
        BeamApp.registerHolder("ui");
        waitFor(20, () -> BeamApp.activePeer != null && state().files.size() == 2);
    }

    @Test
    public void theOfferedFilesAppear() throws Exception {
        offer();
        FileItem notes = (FileItem) state().files.get(0);
        FileItem photos = (FileItem) state().files.get(1);
        assertEquals("notes.txt", notes.name);
        assertEquals(5, notes.size);
        assertEquals(false, notes.folder);
        assertEquals("photos", photos.name);
        // The folder's size is the sum of its files, 300 + 200 = 500. Its count is 2 even though
        // one of the files sits in the 2024 subfolder.
        assertEquals(500, photos.size);
        assertEquals(true, photos.folder);
        assertEquals(2, photos.count);
    }
}
