/*
 * Tracks files under the auto-clear cache directories and deletes the least recently accessed ones
 * when their total size exceeds a cap or free storage falls below a limit, while keeping a minimum
 * number of files. In-memory state (an access-ordered map, a running byte total and a file count)
 * is built by scanning the cache root and reconciling it with database rows. The
 * notifyRead/Write/Delete callbacks then keep that state and the database in step. Work on the
 * state runs as tasks on a one-thread executor, so tasks run one at a time, and initData runs
 * lazily on the first callback after a reset.
 */
package com.zaltatro.ultimatetv.framework.filemanager;

import android.text.TextUtils;

import androidx.annotation.Keep;

import app.ktv.player.FltStorage;
import app.storage.RomSpace;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Keep
public class FileCacheManager {
    public static final String TAG = "FileCacheManager";
    public static final String CACHE_THREAD_NAME = "kg-file-cache-thread";
    public static final long MIN_CACHE_SIZE = 64;  //缓存文件限制大小和限制可用空间大小允许的最小值，单位M
    public static final long DEFAULT_TOTAL_CACHE_SIZE_MAX = 512;   //缓存文件占用总空间默认最大限制值，单位M
    public static final long DEFAULT_ROM_AVAILABLE_SIZE_LIMIT = 512;  //rom可使用空间大小默认限制值，单位 M

    public static final int DEFAULT_KEEP_CACHE_FILE_COUNT = 10;  //默认需要保留的最少缓存文件数
    public static final int MIN_KEEP_FILE_COUNT = 6;  //保留的最少缓存文件数 允许的最小值
    /**
     * Converts the megabyte settings to bytes; for example 512 * 1048576 = 536870912 bytes for the
     * default cap.
     */
    public static final int BYTE_TO_M = 1024 * 1024;
    /**
     * Returned in place of a byte count by deleteCacheFile and deleteOldestFileFromLruCacheMap,
     * and checked by checkAndDeleteCacheFile.
     */
    public static final int DELETE_FILE_FAIL = -1;  //删除文件失败
    public static final int DELETE_FILE_DATA_NOT_FOUND_FROM_LRU = -2;  //删除文件的数据 在lruCache中找不到， 说明数据有问题。
    public long totalCacheSizeMax = DEFAULT_TOTAL_CACHE_SIZE_MAX * BYTE_TO_M;  //缓存文件占用总空间最大限制值，单位字节
    public int keepCacheFileCount = DEFAULT_KEEP_CACHE_FILE_COUNT;  //需要保留的最少缓存文件数
    public long romAvailableSizeLimit = DEFAULT_ROM_AVAILABLE_SIZE_LIMIT * BYTE_TO_M;  //rom可用空间大小限制值，单位字节

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly built instance.
     */
    public static volatile FileCacheManager instance;
    //当前批量文件缓存占用空间大小
    public long currentTotalCacheSize;
    //当前文件个数
    public int currentCacheFileCount = 0;
    // 是否开启自动清理缓存文件功能
    public volatile boolean enable = true;
    //用来保存缓存文件数据的，按访问顺序排列的LRU map。 key是文件路径，value是缓存文件数据类
    public final LinkedHashMap<String, KGCacheFile> lruCacheFileMap = new LinkedHashMap<>(0, 0.75f, true);
    //自动清理本地缓存文件的目录列表。 首次使用时获取
    public volatile List<String> cacheFileDirList = null;
    //缓存文件数据是否初始化
    public volatile boolean dataIsInit = false;

    //用来在后台异步处理缓存文件相关任务的。 只构建可用单线程的线程池
    public final ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, 1, 60L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new CacheThreadFactory());

    /**
     * Gives each worker thread the same name, which resetData checks to tell whether it is already
     * on the worker. The pool has zero core threads and a 60 s keep-alive, so an idle worker ends
     * and a later task gets a new thread with the same name.
     */
    public static final class CacheThreadFactory implements ThreadFactory {

        @Override
        public synchronized Thread newThread(Runnable r) {
            return new Thread(r, CACHE_THREAD_NAME);
        }
    }

    public static FileCacheManager getInstance() {
        if (instance == null) {
            synchronized (FileCacheManager.class) {
                if (instance == null) {
                    instance = new FileCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the flag at once on the caller's thread, so canAutoClear starts or stops accepting
     * paths immediately, and queues the rebuild or clear on the worker. A call with the current
     * value does nothing.
     */
    public void enable(boolean enable) {
        if (this.enable == enable) {
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "enable:" + enable);
        }
        this.enable = enable;
        if (enable) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // resetData must come first because initData adds to the running totals
                        // instead of replacing them; without it every file would be counted twice.
                        resetData();
                        initData();
                        checkAndDeleteCacheFile();
                    } catch (Exception e) {
                        KGLog.printStackTrace(TAG, e, "enable");
                    }
                }
            });
        } else {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker, so resetData takes its direct branch.
                    resetData();
                }
            });
        }
    }

    /**
     * Reconciles disk with the database, then loads the result into memory. Rows that match a
     * scanned file have their size re-measured; rows without a file are deleted; scanned files
     * without a row get a new row. Expects the totals and map to be empty, as resetData leaves
     * them. Every row's path is compared with every scanned file, so the cost grows as rows ×
     * files.
     */
    private void initData() {
        String dirPath = FltStorage.getInstance().getCacheRootDir();
        List<File> fileList = new ArrayList<>();
        fillAllAutoClearCacheFilesToList(dirPath, fileList);

        List<KGCacheFile> kgCacheFileList = FileAppDatabase.getInstance().kgCacheFileDao().getAll();
        if (kgCacheFileList != null && !kgCacheFileList.isEmpty()) {
            for (KGCacheFile kgCacheFile : kgCacheFileList) {
                if (kgCacheFile == null) {
                    continue;
                }
                int index = -1;
                for (int i = 0; i < fileList.size(); i++) {
                    File file = fileList.get(i);
                    if (kgCacheFile.getFilePath().equals(file.getAbsolutePath())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    // Removing the matched file leaves only files that have no row for the loop
                    // below.
                    fileList.remove(index);
                    long actualFileSize = FileUtil.getSize(kgCacheFile.getFilePath());
                    if (actualFileSize != kgCacheFile.getFileSize()) {
                        kgCacheFile.setFileSize(actualFileSize);
                        // The access time only moves forward to the modification time, so a file
                        // rewritten since its last recorded read is not treated as older than it
                        // is.
                        long modifyTime = getFileModifyTime(kgCacheFile.getFilePath());
                        //访问时间早于文件最后修改时间时，以修改时间为准。
                        if (kgCacheFile.getAccessTime() < modifyTime) {
                            kgCacheFile.setAccessTime(modifyTime);
                        }
                        FileAppDatabase.getInstance().kgCacheFileDao().save(kgCacheFile);
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "initData fileSize is change, " + "filePath:" + kgCacheFile.getFilePath() + "  actualFileSize:" + actualFileSize + "  fileSize:" + kgCacheFile.getFileSize());
                        }
                    }
                } else {
                    // The file no longer exists, so its row would otherwise keep counting toward
                    // the totals.
                    FileAppDatabase.getInstance().kgCacheFileDao().delete(kgCacheFile);
                    if (KGLog.DEBUG) {
                        KGLog.w(TAG, "initData cannot find localFile, " + "filePath:" + kgCacheFile.getFilePath());
                    }
                }
            }
        }
        if (!fileList.isEmpty()) {
            for (File file : fileList) {
                KGCacheFile kgCacheFile = new KGCacheFile();
                kgCacheFile.setFileKey(file.getAbsolutePath());
                kgCacheFile.setFilePath(file.getAbsolutePath());
                kgCacheFile.setFileSize(FileUtil.getSize(file));
                // New files have no recorded read, so their modification time stands in as the
                // access time for LRU ordering.
                kgCacheFile.setAccessTime(getFileModifyTime(file));
                FileAppDatabase.getInstance().kgCacheFileDao().save(kgCacheFile);
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "initData add kgCacheFile to db, filePath:" + kgCacheFile.getFilePath() + "  fileSize:" + kgCacheFile.getFileSize());
                }
            }
        }
        //准备好缓存数据了。 重新查询出来。
        kgCacheFileList = FileAppDatabase.getInstance().kgCacheFileDao().getAllOrderByAccessTime();
        // The map is access-ordered and iterates from the least recently used entry, so inserting
        // rows in the order the query returns sets the initial eviction order.
        for (KGCacheFile kgCacheFile : kgCacheFileList) {
            currentTotalCacheSize += kgCacheFile.getFileSize();
            currentCacheFileCount++;
            lruCacheFileMap.put(kgCacheFile.getFileKey(), kgCacheFile);
        }
        // Set only after the map and totals are filled, so callbacks that check it see complete
        // data.
        dataIsInit = true;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "initData currentTotalCacheSize:" + currentTotalCacheSize + "  currentCacheFileCount:" + currentCacheFileCount);
        }
    }

    /**
     * Clears the in-memory state and the cached directory list. Off the worker it queues the
     * clear, so the map is only touched by the worker. On the worker it clears at once, which
     * checkAndDeleteCacheFile needs: it calls initData right after, and a queued clear would wipe
     * the rebuilt data.
     */
    public void resetData() {
        if (CACHE_THREAD_NAME.equals(Thread.currentThread().getName())) {
            KGLog.d(TAG, "resetData---0");
            currentTotalCacheSize = 0;
            currentCacheFileCount = 0;
            lruCacheFileMap.clear();
            cacheFileDirList = null;
            dataIsInit = false;
        } else {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    KGLog.d(TAG, "resetData---1");
                    currentTotalCacheSize = 0;
                    currentCacheFileCount = 0;
                    lruCacheFileMap.clear();
                    cacheFileDirList = null;
                    dataIsInit = false;
                }
            });
        }
    }

    /**
     * Recurses into subdirectories and collects only files, never directories, that canAutoClear
     * accepts. Because canAutoClear returns false while disabled, the list is empty when the
     * feature is off.
     */
    private void fillAllAutoClearCacheFilesToList(String dirPath, List<File> fileList) {
        if (TextUtils.isEmpty(dirPath)) return;
        File dirFile = new File(dirPath);
        if (!dirFile.isDirectory()) return;
        File[] children = dirFile.listFiles();
        // listFiles returns null on an I/O error, so that case is treated as an empty directory.
        if (children == null) return;
        for (File file : children) {
            if (file == null) {
                continue;
            }
            if (file.isDirectory()) {
                fillAllAutoClearCacheFilesToList(file.getAbsolutePath(), fileList);
            } else {
                String filePath = file.getAbsolutePath();
                if (canAutoClear(filePath)) {
                    fileList.add(file);
                }
            }
        }
    }

    /**
     * Records a read as an LRU touch. The path is filtered on the caller's thread, and the map and
     * database work runs on the worker.
     */
    public void notifyReadFile(final String filePath) {
        if (!canAutoClear(filePath)) return;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!dataIsInit) {
                        initData();
                    }
                    // In an access-ordered LinkedHashMap, get moves the entry to the most recent
                    // end even when the stored time below is left unchanged.
                    KGCacheFile kgCacheFile = lruCacheFileMap.get(filePath);
                    if (kgCacheFile != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long accessTime = kgCacheFile.getAccessTime();
                        // The stored time only moves forward; for example, a stored 1000 and a
                        // clock reading of 900 leave 1000 in place.
                        if (currentTimeMillis > accessTime) {
                            kgCacheFile.setAccessTime(currentTimeMillis);
                            FileAppDatabase.getInstance().kgCacheFileDao().updateAccessTime(kgCacheFile.getFileKey(), currentTimeMillis);
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, "notifyReadFile filePath:" + filePath + "  accessTime:" + accessTime);
                            }
                        } else {
                            //可能当前用户更改了系统时间。
                            if (KGLog.DEBUG) {
                                KGLog.w(TAG, "notifyReadFile " + " currentTime may error, currentTimeMillis:" + currentTimeMillis + ", accessTime:" + accessTime + ", filePath:" + filePath);
                            }
                        }
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "notifyReadFile can not find cacheFile:" + filePath);
                        }
                    }
                } catch (Exception e) {
                    KGLog.printStackTrace(TAG, e, "notifyReadFile");
                }
            }
        });
    }

    /**
     * Adds or refreshes the entry for a written file, then trims the cache. If the file does not
     * exist, nothing changes, including any existing entry.
     */
    public void notifyWriteFile(final String filePath) {
        if (!canAutoClear(filePath)) return;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!dataIsInit) {
                        initData();
                    }
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "notifyWriteFile filePath:" + filePath);
                    }
                    if (FileUtil.isFileExists(filePath)) {
                        KGCacheFile kgCacheFile = lruCacheFileMap.get(filePath);
                        if (kgCacheFile == null) {
                            kgCacheFile = new KGCacheFile();
                            kgCacheFile.setFileKey(filePath);
                            kgCacheFile.setFilePath(filePath);
                        } else {
                            // Taking out the old size and count before adding the new ones leaves
                            // only the net change; for example, a file growing from 3 MB to 5 MB
                            // raises the total by 2 MB and leaves the count unchanged.
                            currentTotalCacheSize = currentTotalCacheSize - kgCacheFile.getFileSize();
                            currentCacheFileCount--;
                        }
                        kgCacheFile.setFileSize(FileUtil.getSize(filePath));
                        kgCacheFile.setAccessTime(System.currentTimeMillis());
                        // put on an existing key counts as an access in an access-ordered map, so
                        // the written file becomes the last to be evicted.
                        lruCacheFileMap.put(filePath, kgCacheFile);
                        currentTotalCacheSize = currentTotalCacheSize + kgCacheFile.getFileSize();
                        currentCacheFileCount++;
                        FileAppDatabase.getInstance().kgCacheFileDao().save(kgCacheFile);
                        checkAndDeleteCacheFile();
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "notifyWriteFile file is not exists, filePath:" + filePath);
                        }
                    }
                } catch (Exception e) {
                    KGLog.printStackTrace(TAG, e, "notifyWriteFile");
                }
            }
        });
    }

    /**
     * When data is not initialised there is nothing to remove, because a later initData scan will
     * not find the deleted file and will drop its row.
     */
    public void notifyDeleteFile(final String filePath) {
        if (!dataIsInit) return;
        if (!canAutoClear(filePath)) return;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked again because a reset may have been queued between the caller's
                    // check and this task.
                    if (!dataIsInit) return;
                    KGCacheFile kgCacheFile = lruCacheFileMap.remove(filePath);
                    if (kgCacheFile != null) {
                        currentTotalCacheSize = currentTotalCacheSize - kgCacheFile.getFileSize();
                        currentCacheFileCount--;
                        FileAppDatabase.getInstance().kgCacheFileDao().delete(kgCacheFile);
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "notifyDeleteFile filePath:" + filePath);
                        }
                    }
                } catch (Exception e) {
                    KGLog.printStackTrace(TAG, e, "notifyDeleteFile");
                }
            }
        });
    }

    /**
     * Accepts a path only while enabled, when it is non-empty and when it starts with one of the
     * auto-clear directories. Matching is a plain string prefix test.
     */
    private boolean canAutoClear(String filePath) {
        if (!enable) return false;
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        if (cacheFileDirList == null) {
            // Loaded lazily and kept until resetData clears it; this may run on the caller's
            // thread as well as the worker.
            cacheFileDirList = FltStorage.getInstance().getAutoClearCacheDirList();
        }
        for (String cacheFileDir : cacheFileDirList) {
            if (filePath.startsWith(cacheFileDir)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two passes. Size pass: with a 512 MB cap, keep count 10 and 12 files totalling 600
     * MB, the oldest files are deleted until the total is at most 512 MB or 10 files remain.
     * Storage pass: the shortfall of free space against romAvailableSizeLimit is freed by deleting
     * the oldest files, again never going below the keep count.
     */
    private void checkAndDeleteCacheFile() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "checkAndDeleteCacheFile currentTotalCacheSize :" + currentTotalCacheSize + " , totalCacheSizeMax:" + totalCacheSizeMax + " , currentCacheFileCount:" + currentCacheFileCount + " , keepMinCacheFileCount:" + keepCacheFileCount);
        }

        //需要删除缓存文件数 ，保证最新的 若干个。
        //总空间占用最大需要保证
        while (currentTotalCacheSize > totalCacheSizeMax && currentCacheFileCount > keepCacheFileCount) {
            long result = deleteOldestFileFromLruCacheMap();
            // Not found means the map is empty while the count still exceeds the keep count, so
            // the counters disagree with the map and are rebuilt from disk.
            if (result == DELETE_FILE_DATA_NOT_FOUND_FROM_LRU) {
                resetData();
                initData();
                break;
            }
            if (result == DELETE_FILE_FAIL) {
                break;
            }
        }

        // -1 marks free space as not yet read, so the storage query runs at most once per call.
        long romAvailableSize = -1;

        if (currentCacheFileCount <= keepCacheFileCount) {
            // 剩余可使用空间低于romAvailableSizeLimit时，重新初始化缓存数据
            romAvailableSize = RomSpace.getAvailableSize();
            if (romAvailableSize < romAvailableSizeLimit) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "checkAndDeleteCacheFile reset and init data by no roomSpace, " + "currentCacheFileCount:" + currentCacheFileCount + " romAvailableSize:" + romAvailableSize + " romAvailableSizeLimit:" + romAvailableSizeLimit);
                }
                // With too few tracked files to delete and storage still short, the cache is
                // rescanned, which can pick up files written without a notifyWriteFile call.
                resetData();
                initData();
            }
        }

        long needDeleteCacheSize = 0;
        if (currentCacheFileCount > keepCacheFileCount) {
            if (romAvailableSize < 0) {
                romAvailableSize = RomSpace.getAvailableSize();
            }
            // For example, a 512 MB limit with 400 MB free gives 112 MB to delete. Zero or a
            // negative result means enough space is free, and the loop below is skipped.
            needDeleteCacheSize = this.romAvailableSizeLimit - romAvailableSize;
            if (KGLog.DEBUG && needDeleteCacheSize > 0) {
                KGLog.w(TAG, "checkAndDeleteCacheFile can delete cache file by no roomSpace, " + "currentCacheFileCount:" + currentCacheFileCount + " keepCacheFileCount:" + keepCacheFileCount + " romAvailableSize:" + romAvailableSize + " needDeleteCacheSize:" + needDeleteCacheSize);
            }
        }
        while (currentCacheFileCount > keepCacheFileCount && needDeleteCacheSize > 0) {
            long deleteFileSize = deleteOldestFileFromLruCacheMap();
            if (deleteFileSize == DELETE_FILE_DATA_NOT_FOUND_FROM_LRU || deleteFileSize == DELETE_FILE_FAIL) {
                break;
            } else if (deleteFileSize != DELETE_FILE_FAIL) {
                needDeleteCacheSize = needDeleteCacheSize - deleteFileSize;
            }
        }
    }

    /**
     * Walks from the least recently used entry and deletes the first one whose file can be
     * removed. Up to 3 failed deletions are skipped over, and their entries stay in the map.
     * Returns the freed size, DELETE_FILE_FAIL when the last attempt failed, or
     * DELETE_FILE_DATA_NOT_FOUND_FROM_LRU when the map is empty.
     */
    private long deleteOldestFileFromLruCacheMap() {
        long deleteFileSize = DELETE_FILE_DATA_NOT_FOUND_FROM_LRU;
        Iterator<Map.Entry<String, KGCacheFile>> iterator = lruCacheFileMap.entrySet().iterator();
        int deleteFailCount = 0;
        while (iterator.hasNext() && deleteFailCount < 3) {
            Map.Entry<String, KGCacheFile> cacheFileEntry = iterator.next();
            if (cacheFileEntry == null) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "deleteOldestFileFromLruCacheMap cacheFileEntry == null");
                }
                continue;
            }
            deleteFileSize = deleteCacheFile(cacheFileEntry.getKey(), cacheFileEntry.getValue());
            if (deleteFileSize == DELETE_FILE_FAIL) {
                deleteFailCount++;
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "deleteOldestFileFromLruCacheMap delete fail：" + deleteFailCount);
                }
                continue;
            }
            currentTotalCacheSize = currentTotalCacheSize - deleteFileSize;
            currentCacheFileCount--;
            FileAppDatabase.getInstance().kgCacheFileDao().delete(cacheFileEntry.getValue());
            // Removing through the iterator avoids the ConcurrentModificationException a direct
            // map removal would raise during iteration.
            iterator.remove();
            break;
        }
        return deleteFileSize;
    }

    /**
     * A file already missing from disk counts as deleted, so its recorded size still comes off the
     * totals. The size returned is the recorded one, not a fresh measurement.
     */
    private long deleteCacheFile(String filePath, KGCacheFile kgCacheFile) {
        boolean success = false;
        if (FileUtil.isFileExists(filePath)) {
            success = FileUtil.deleteFile(filePath, false);
        } else {
            success = true;
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "deleteCacheFile file is not exist ," + " filePath:" + filePath + " , fileSize:" + kgCacheFile.getFileSize());
            }
        }
        long fileSize = DELETE_FILE_FAIL;
        if (success) {
            fileSize = kgCacheFile.getFileSize();
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "deleteCacheFile filePath:" + filePath + " , success:" + success + " , deleteFileSize:" + fileSize + " , currentTotalCacheSize:" + currentTotalCacheSize + " , currentCacheFileCount:" + currentCacheFileCount);
        }
        return fileSize;
    }

    /**
     * Takes sizes in megabytes and rejects the whole call if any value is below its minimum. For
     * example, (256, 128, 8) gives a 268435456-byte cap, a 134217728-byte free-space limit and 8
     * kept files. No check runs here; the new limits apply at the next checkAndDeleteCacheFile.
     */
    public void setAutoClearCacheConfig(long keepCacheMaxSize, long keepCacheMinRemainSpaceSize, int keepMinCacheFileCount) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setAutoClearCacheConfig cacheLimitSize：" + keepCacheMaxSize + " availableLimitSize：" + keepCacheMinRemainSpaceSize + " keepMinCacheFileCount：" + keepMinCacheFileCount);
        }
        if (keepCacheMaxSize < MIN_CACHE_SIZE || keepCacheMinRemainSpaceSize < MIN_CACHE_SIZE || keepMinCacheFileCount < MIN_KEEP_FILE_COUNT) {
            KGLog.e(TAG, "setAutoClearCacheConfig fail");
            return;
        }
        totalCacheSizeMax = keepCacheMaxSize * BYTE_TO_M;
        romAvailableSizeLimit = keepCacheMinRemainSpaceSize * BYTE_TO_M;
        keepCacheFileCount = keepMinCacheFileCount;
    }

    /**
     * File.lastModified also returns 0 for a missing file, so 0 means "unknown" from either path.
     * Such a file sorts as oldest.
     */
    private long getFileModifyTime(File file) {
        try {
            return file.lastModified();
        } catch (Exception e) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "getFileModifyTime:" + e);
            }
            return 0;
        }
    }

    private long getFileModifyTime(String filePath) {
        File file = new File(filePath);
        return getFileModifyTime(file);
    }
}
