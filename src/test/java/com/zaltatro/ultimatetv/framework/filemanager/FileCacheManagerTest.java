package com.zaltatro.ultimatetv.framework.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.Stores;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ktv.player.FltStorage;

/** Past its size limit the media cache deletes the least recently used files and their records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileCacheManagerTest {

    private FileCacheManager cache;
    private String dir;

    @Before
    public void setUp() {
        Stores.useTestApplication();
        FltStorage.getInstance().setDirectory(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath());
        dir = FltStorage.getInstance().getCacheRootDir();
        cache = new FileCacheManager();
        cache.totalCacheSizeMax = 25;
        cache.keepCacheFileCount = 1;
        cache.romAvailableSizeLimit = 0;
    }

    @After
    public void tearDown() {
        cache.executorService.shutdownNow();
        Stores.closeAll();
    }

    private File write(String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[10]);
        }
        cache.notifyWriteFile(file.getAbsolutePath());
        settle();
        return file;
    }

    private void settle() throws Exception {
        cache.executorService.submit(() -> { }).get();
    }

    @Test
    public void theLeastRecentlyUsedFileGoesOnceTheLimitIsPassed() throws Exception {
        File first = write("first.mp3");
        File second = write("second.mp3");
        cache.notifyReadFile(first.getAbsolutePath());
        settle();
        File third = write("third.mp3");

        assertTrue(first.exists());
        assertFalse(second.exists());
        assertTrue(third.exists());
        assertEquals(20, cache.currentTotalCacheSize);

        Stores.closeAll();
        Set<String> kept = new TreeSet<>();
        for (KGCacheFile file : FileAppDatabase.getInstance().kgCacheFileDao().getAll()) {
            kept.add(new File(file.getFilePath()).getName());
        }
        assertEquals("[first.mp3, third.mp3]", kept.toString());
    }

    @Test
    public void theNewestFilesUpToTheKeptCountStayWhateverTheirSize() throws Exception {
        cache.keepCacheFileCount = 2;
        cache.totalCacheSizeMax = 5;
        File first = write("first.mp3");
        File second = write("second.mp3");
        File third = write("third.mp3");

        assertFalse(first.exists());
        assertTrue(second.exists());
        assertTrue(third.exists());
        assertEquals(2, cache.currentCacheFileCount);
        assertEquals(20, cache.currentTotalCacheSize);
    }
}
