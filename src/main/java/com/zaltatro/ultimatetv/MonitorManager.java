/*
 * Collects playback records and interface-call records, keeps them as JSON lines, stores them in
 * two files under the monitorData cache directory, and uploads them through SongApi from time to
 * time. addPlayData and addInterfaceCallData post records to a handler on a dedicated
 * HandlerThread, which serializes them into in-memory lists. A self-rescheduling flush message
 * appends those lists to the data files, and a Timer posts report messages while the network is
 * connected. A report renames a data file to .temp, parses its lines and uploads them; a success
 * answer deletes the .temp file, and a failure appends its lines back to the data file. release
 * stops the Timer, writes out the pending lists and drops queued messages.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.InterfaceCallData;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

import accompaniment.api.SongApi;
import androidx.annotation.NonNull;
import app.ktv.player.FltStorage;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;

public class MonitorManager {
    /**
     * The volatile field is read without a lock in getInstance. The constructor is public, so
     * every extra instance gets its own HandlerThread and Timer and resets the static cacheDir.
     */
    public static volatile MonitorManager instance;
    /**
     * Debug logging happens only when both this flag and KGLog.DEBUG are true.
     */
    public boolean logEnabled = true;
    /**
     * The Timer reads this once, at construction, for a 60 × 1000 = 60000 ms period at the
     * default. Each flush message reads it again for 60 × 500 = 30000 ms, so changing it later
     * alters only the flush interval.
     */
    public int reportIntervalSeconds = 60;
    public Disposable playDataSubscription;
    public Disposable interfaceCallDataSubscription;
    /**
     * Both save methods take the ReentrantLock and then the matching file monitor. The upload
     * readers take only the monitor, which is what keeps a read and rename from overlapping an
     * append.
     */
    public final ReentrantLock playDataLock = new ReentrantLock();
    public final ReentrantLock interfaceCallDataLock = new ReentrantLock();
    public final Object playDataFileLock = new Object();
    public final Object interfaceCallDataFileLock = new Object();
    public static final long MAX_PLAY_DATA_AGE_MS = 518400000L;
    public static final long MAX_FILE_SIZE_BYTES = 112 * 1024;
    public static final String PLAY_DATA_FILE_NAME = "playData.dat";
    public static final String INTERFACE_CALL_DATA_FILE_NAME = "interfaceCallData.dat";
    /**
     * These lists hold JSON strings waiting for the next flush. Every access synchronizes on the
     * list itself, because release can flush them from a thread other than the handler thread.
     */
    public final List<String> pendingPlayDataList = new ArrayList<>();
    public final List<String> pendingInterfaceCallDataList = new ArrayList<>();
    public HandlerThread handlerThread;
    /**
     * All data and .temp file paths are resolved against this static directory, which each
     * constructor call assigns.
     */
    public static String cacheDir;
    // 定义常量标识消息类型
    public final int MSG_ADD_PLAY_DATA = 100;
    public final int MSG_ADD_INTERFACE_CALL_DATA = 101;
    /**
     * Flush messages reschedule themselves in handleMessage, so the single send from the
     * constructor starts a repeating cycle.
     */
    public final int MSG_FLUSH_PLAY_DATA = 102;
    public final int MSG_FLUSH_INTERFACE_CALL_DATA = 103;
    /**
     * Only the Timer task posts report messages, and only while isNetworkConnected returns true.
     */
    public final int MSG_REPORT_PLAY_DATA = 104;
    public final int MSG_REPORT_INTERFACE_CALL_DATA = 105;

    public Handler handler;
    public static final String TAG = "MonitorManager";
    public static final String QUALITY_LD = "LD";
    public static final String QUALITY_SD = "SD";
    public static final String QUALITY_QHD = "QHD";
    public static final String QUALITY_HD = "HD";
    public static final String QUALITY_FHD = "FHD";

    public static final int ERROR_TYPE_NONE = 0;
    /**
     * The type numbers don't follow code order: 1000 maps to 1, 200006 to 2 and 200001 to 3, as
     * toErrorType returns them.
     */
    public static final int ERROR_TYPE_1000 = 1;
    public static final int ERROR_TYPE_200006 = 2;
    public static final int ERROR_TYPE_200001 = 3;

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;

    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface SongQuality {
    }

    public static final String AUDIO_QUALITY_AQ = "AQ";
    public static final String AUDIO_QUALITY_DQ = "DQ";
    public static final String AUDIO_QUALITY_MQ = "MQ";
    public static final String AUDIO_QUALITY_VQ = "VQ";
    public static final String AUDIO_QUALITY_PQ = "PQ";
    public static final String AUDIO_QUALITY_SQ = "SQ";
    public static final String AUDIO_QUALITY_HQ = "HQ";
    public static final String AUDIO_QUALITY_STANDARD = "standard";

    public static final int INDEX_ONE = 1;
    public static final int INDEX_TWO = 2;
    public static final int INDEX_THREE = 3;

    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface MvQuality {
    }

    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    /**
     * These two values match the literal type arguments 0 and 1 that recoverTempFile and
     * deleteTempFile take.
     */
    public static final int DATA_TYPE_PLAY = 0;
    public static final int DATA_TYPE_INTERFACE_CALL = 1;

    /**
     * The second null check, made while holding the class lock, stops two threads that both saw
     * null from each building an instance.
     */
    public static MonitorManager getInstance() {
        if (instance == null) {
            synchronized (MonitorManager.class) {
                if (instance == null) {
                    instance = new MonitorManager();
                }
            }
        }
        return instance;
    }

    public MonitorManager() {
        // The handler runs on the looper from obtainLooper, so every message below runs on that
        // one thread, one at a time. This keeps buffering, flushing and file uploads in order with
        // each other. Upload answers arrive on KGSchedulers.io() instead, which is why the files
        // also carry locks.
        handler = new Handler(obtainLooper()) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case MSG_ADD_PLAY_DATA:
                        try {
                            // An obj that is not a PlayData throws ClassCastException, which is
                            // caught below so the handler thread keeps running.
                            PlayData playData = (PlayData) message.obj;
                            String json = toJson(playData);
                            synchronized (pendingPlayDataList) {
                                pendingPlayDataList.add(json);
                                pendingPlayDataList.notifyAll();
                            }
                        } catch (Exception e) {
                            if (logEnabled && KGLog.DEBUG) {
                                KGLog.d(TAG, "addPlayData2SaveList Task error : " + e.getMessage());
                            }
                            e.printStackTrace();
                        }
                        break;
                    case MSG_ADD_INTERFACE_CALL_DATA:
                        try {
                            InterfaceCallData interfaceCallData = (InterfaceCallData) message.obj;
                            String json = toJson(interfaceCallData);
                            synchronized (pendingInterfaceCallDataList) {
                                pendingInterfaceCallDataList.add(json);
                                pendingInterfaceCallDataList.notifyAll();
                            }
                        } catch (Exception e) {
                            if (logEnabled && KGLog.DEBUG) {
                                KGLog.d(TAG, "addInterfaceCallData2SaveList Task error : " + e.getMessage());
                            }
                            e.printStackTrace();
                        }
                        break;
                    case MSG_FLUSH_PLAY_DATA:
                        flushPlayBuffer();
                        // Removing any queued flush before posting the next leaves at most one
                        // pending. At the default 60 s interval the next flush comes 60 × 500 =
                        // 30000 ms later.
                        removeMessages(MSG_FLUSH_PLAY_DATA);
                        handler.sendEmptyMessageDelayed(MSG_FLUSH_PLAY_DATA, reportIntervalSeconds * 500);
                        break;
                    case MSG_FLUSH_INTERFACE_CALL_DATA:
                        flushInterfaceCallBuffer();
                        removeMessages(MSG_FLUSH_INTERFACE_CALL_DATA);
                        handler.sendEmptyMessageDelayed(MSG_FLUSH_INTERFACE_CALL_DATA, reportIntervalSeconds * 500);
                        break;
                    case MSG_REPORT_PLAY_DATA:
                        try {
                            // Read and parse failures come back as exceptions from sneakyThrow and
                            // are only logged here. If the failure happens before the rename, the
                            // data file stays where it is for the next report.
                            uploadPlayDataFile();
                        } catch (Exception e) {
                            if (logEnabled && KGLog.DEBUG) {
                                KGLog.e(TAG, "sendPlayData2Server->Exception   >>" + e);
                            }
                            e.printStackTrace();
                        }
                        break;
                    case MSG_REPORT_INTERFACE_CALL_DATA:
                        try {
                            uploadInterfaceCallDataFile();
                        } catch (Exception e) {
                            if (logEnabled && KGLog.DEBUG) {
                                KGLog.e(TAG, "sendInterfaceCallData2Server->Exception   >>" + e);
                            }
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        cacheDir = FltStorage.getInstance().getCacheDir() + "/monitorData";

        /******************************create timer and start ****************************/
        timer = new Timer();
        // This runs on the Timer's own thread, first after one interval and then every interval.
        // It only posts messages, so all file work stays on the handler thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isNetworkConnected() && handler != null) {
                    // Removing before sending keeps at most one queued report of each type while
                    // the handler thread is still busy with an earlier one.
                    handler.removeMessages(MSG_REPORT_PLAY_DATA);
                    handler.sendEmptyMessage(MSG_REPORT_PLAY_DATA);

                    handler.removeMessages(MSG_REPORT_INTERFACE_CALL_DATA);
                    handler.sendEmptyMessage(MSG_REPORT_INTERFACE_CALL_DATA);
                }
            }
        }, reportIntervalSeconds * 1000, reportIntervalSeconds * 1000);

        if (handler != null) {
            handler.removeMessages(MSG_FLUSH_PLAY_DATA);
            // The first flush of each list comes 5000 ms after construction, and handleMessage
            // reschedules it after that.
            handler.sendEmptyMessageDelayed(MSG_FLUSH_PLAY_DATA, 5000);

            handler.removeMessages(MSG_FLUSH_INTERFACE_CALL_DATA);
            handler.sendEmptyMessageDelayed(MSG_FLUSH_INTERFACE_CALL_DATA, 5000);
        }
    }

    private void quitHandlerThread() {
        if (null != handlerThread) {
            handlerThread.quit();
        }
    }

    /**
     * The flushes here run on the caller's thread and rely on the list monitors against a
     * concurrent add message. Clearing the handler afterwards drops add messages whose records
     * have not yet reached the lists. A cancelled Timer takes no new tasks.
     */
    public void release() {
        timer.cancel();
        timer.purge();

        flushPlayBuffer();
        flushInterfaceCallBuffer();

        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Its value 10 is passed as the priority argument of the HandlerThread constructor in
     * obtainLooper.
     */
    public int getRetryCount() {
        return 10;
    }

    /**
     * The thread is created and started on the first call only. getLooper blocks until that
     * started thread has prepared its looper.
     */
    public Looper obtainLooper() {
        if (null == handlerThread) {
            handlerThread = new HandlerThread(MonitorManager.class.getSimpleName(), getRetryCount());
            handlerThread.start();
        }

        return handlerThread.getLooper();
    }

    public Timer timer;

    /**
     * The previous subscription is passed to RxUtil.dispose before the field is overwritten, so the
     * field only holds the latest upload. A failed upload puts its records back for the next one.
     */
    public void uploadPlayData(PlayData[] playDataArray) {
        RxUtil.dispose(playDataSubscription);
        // subscribeOn and observeOn both use KGSchedulers.io(), so the answer handlers run off the
        // handler thread and reach the files only through the save methods' locks.
        playDataSubscription = SongApi.reportPlayData(playDataArray).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).subscribe
                (response -> {
                    onPlayDataResponse(response);
        }, throwable -> {
                    onPlayDataError(throwable);
        });
    }

    /**
     * This follows the same steps as uploadPlayData: the older subscription is disposed, and the
     * answer goes to onInterfaceCallResponse or onInterfaceCallError.
     */
    public void uploadInterfaceCallData(List<InterfaceCallData> interfaceCallDataList) {
        RxUtil.dispose(interfaceCallDataSubscription);
        interfaceCallDataSubscription = SongApi.reportApiMonitor(interfaceCallDataList).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).subscribe
                (response -> {
                    onInterfaceCallResponse(response);
        }, throwable -> {
                    onInterfaceCallError(throwable);
        });
    }

    public void addPlayData(@NonNull PlayData playData) {
        if (logEnabled && KGLog.DEBUG) {
            KGLog.d(TAG, "addPlayData2SaveList, playData: " + playData.getSongId());
        }
        // Records with no duration or no play time are dropped before queueing, for example
        // duration 0 with playTime 30.
        if (playData.getDuration() <= 0 || playData.getPlayTime() <= 0) {
            if (logEnabled && KGLog.DEBUG) {
                KGLog.d(TAG, "playData param error, Duration: " + playData.getDuration() + ", PlayTime:" + playData.getPlayTime());
            }
            return;
        }

        // Play time is clamped to the duration, and the caller's object is changed in place:
        // duration 180 with playTime 200 is stored as 180.
        if (playData.getPlayTime() > playData.getDuration()) {
            playData.setPlayTime(playData.getDuration());
        }

        if (null != handler) {
            // The record is turned into JSON only when the message runs 50 ms later, so changes
            // the caller makes to the object before then show up in the stored line.
            Message message = handler.obtainMessage(MSG_ADD_PLAY_DATA, playData);
            handler.sendMessageDelayed(message, 50);
        }
    }

    public void addInterfaceCallData(InterfaceCallData interfaceCallData) {
        if (logEnabled && KGLog.DEBUG) {
            KGLog.d(TAG, "addInterfaceCallData2SaveList    ");
        }
        if (interfaceCallData == null) {
            if (logEnabled && KGLog.DEBUG) {
                KGLog.d(TAG, "interfaceCallData == null   ");
            }
            return;
        }
        // Without a handler the record is silently dropped, just as a null record is above.
        if (null != handler) {
            Message message = Message.obtain();
            message.what = MSG_ADD_INTERFACE_CALL_DATA;
            message.obj = interfaceCallData;
            handler.sendMessageDelayed(message, 50);
        }
    }

    private void flushInterfaceCallBuffer() {
        List<String> list = null;
        // The copy and the clear share one monitor block so an add message cannot slip a record in
        // between them and lose it. The slower file write runs after the monitor is released.
        synchronized (pendingInterfaceCallDataList) {
            if (pendingInterfaceCallDataList.size() == 0) {
                return;
            }
            list = toLines(pendingInterfaceCallDataList);
            pendingInterfaceCallDataList.clear();  // 必须放到上面synchronized { }内
        }
        if (list.size() <= 0) {
            return;
        }
        saveInterfaceCallData(list);
    }

    /**
     * This takes the same copy-then-clear steps as flushInterfaceCallBuffer and ends in
     * savePlayData.
     */
    private void flushPlayBuffer() {
        List<String> list = null;
        synchronized (pendingPlayDataList) {
            if (pendingPlayDataList.size() == 0) {
                return;
            }
            list = toLines(pendingPlayDataList);
            pendingPlayDataList.clear();  // 必须放到上面synchronized { }内
        }
        if (list.size() <= 0) {
            return;
        }
        savePlayData(list);
    }

    private void onInterfaceCallResponse(Response response) {
        // Code 0 means success and the sent records go. With any other code they go back into the
        // data file for the next report.
        if (response.getCode() != 0) {
            if (logEnabled && KGLog.DEBUG) {
                KGLog.d(TAG, "reportInterfaceCall  fail response>>" + response.getCode() + " " + response.toString());
            }
            recoverTempFile(1);
        } else {
            deleteTempFile(1);
        }

    }

    /**
     * Any failure to get an answer restores the .temp lines into the interface-call data file, the
     * same as a non-zero code.
     */
    private void onInterfaceCallError(Throwable throwable) {
        if (logEnabled && KGLog.DEBUG) {
            KGLog.e(TAG, "reportInterfaceCall->throwable   >>" + throwable.toString());
        }
        recoverTempFile(1);
    }

    /**
     * The same rule applies as for the interface-call answer: code 0 deletes the play-data .temp
     * file, and any other code appends its lines back.
     */
    private void onPlayDataResponse(Response response) {
        if (response.getCode() != 0) {
            if (logEnabled && KGLog.DEBUG) {
                KGLog.d(TAG, "reportPlayData  fail response>>" + response.getCode() + " " + response.toString());
            }
            recoverTempFile(0);
        } else {
            deleteTempFile(0);
        }
    }

    private void onPlayDataError(Throwable throwable) {
        if (logEnabled && KGLog.DEBUG) {
            KGLog.e(TAG, "reportPlayData->throwable   >>" + throwable.toString());
        }
        throwable.printStackTrace();
        recoverTempFile(0);
    }

    /**
     * Type 0 selects the play-data .temp file and type 1 the interface-call one. Any other value,
     * a missing file or an empty file does nothing. The lines go through the matching save method,
     * and this method does not delete the .temp file.
     */
    private void recoverTempFile(int type) {
        List<String> list = new ArrayList<>();
        File tempFile = null;

        if (type == 0) {
            tempFile = new File(cacheDir, PLAY_DATA_FILE_NAME + ".temp");
        } else if (type == 1) {
            tempFile = new File(cacheDir, INTERFACE_CALL_DATA_FILE_NAME + ".temp");
        }
        if (tempFile == null) {
            return;
        }

        if (tempFile.exists()) {
            if (tempFile.length() == 0) {
                return;
            }

            try {
                if (!tempFile.canRead()) {
                    throw new Exception(tempFile + "not readable");
                }

                FileReader fileReader = new FileReader(tempFile);
                BufferedReader reader = new BufferedReader(fileReader);

                String line = reader.readLine();

                while (line != null) {
                    list.add(line);
                    line = reader.readLine();
                }

                reader.close();
            } catch (Exception e) {
                // A read failure leaves as an unchecked exception through sneakyThrow, on the
                // thread that delivered the upload answer.
                throw sneakyThrow(e);
            }

        } else {
            return;
        }

        if (list.size() <= 0) {
            return;
        }

        if (type == 0) {
            savePlayData(list);
        } else if (type == 1) {
            saveInterfaceCallData(list);
        }
    }

    // returns the file path whose append failed, or null when all lines were written
    public String saveInterfaceCallData(List<String> content) {
        if (content == null) return null;

        // appendToFile adds no separator, so each line in content must already end with its
        // terminator, as toLines gives it. A failed append ends the loop, and the lines after it
        // are not written.
        interfaceCallDataLock.lock();
        try {
            synchronized (interfaceCallDataFileLock) {
                String file = null;
                for (String line : content) {
                    file = new File(cacheDir, INTERFACE_CALL_DATA_FILE_NAME).getAbsolutePath();
                    if (!appendToFile(file, line)) {
                        return file;
                    } else {
                        continue;
                    }
                }
                return null;
            }
        } finally {
            interfaceCallDataLock.unlock();
        }
    }

    // returns the file path written last or the one whose append failed
    public String savePlayData(List<String> content) {
        String file = null;
        if (content == null) return null;

        if (logEnabled && KGLog.DEBUG) {
            KGLog.d(TAG, "savePlayData >>>   start ");
        }
        playDataLock.lock();
        try {
            synchronized (playDataFileLock) {
                // On the first failed append the rest of the lines are not written. An empty list
                // returns null, the same as null content.
                for (String line : content) {
                    String path = new File(cacheDir, PLAY_DATA_FILE_NAME).getAbsolutePath();
                    if (!appendToFile(path, line)) {
                        return path;
                    }
                    file = path;
                }
            }
        } finally {
            playDataLock.unlock();
        }
        if (logEnabled && KGLog.DEBUG) {
            KGLog.d(TAG, "savePlayData >>>   end ");
        }
        return file;
    }

    /**
     * Lines are read under the file monitor so no append can interleave with the read. Empty or
     * unparsable lines are skipped, because fromJson returns null for them. An existing empty file
     * still starts an upload with an empty list. The read file is kept as the .temp file until the
     * upload answers.
     */
    public void uploadInterfaceCallDataFile() {
        List<InterfaceCallData> interfaceCallDataList = new ArrayList<>();

        File file = new File(cacheDir, INTERFACE_CALL_DATA_FILE_NAME);
        if (!file.exists()) {
            return;
        }
        try {
            if (!file.canRead()) {
                throw new Exception(file + "not readable");
            }
            synchronized (interfaceCallDataFileLock) {
                FileReader fileReader = new FileReader(file);
                BufferedReader reader = new BufferedReader(fileReader);
                String line = reader.readLine();
                while (line != null) {
                    InterfaceCallData interfaceCallData = fromJson(line, InterfaceCallData.class);
                    if (interfaceCallData == null) {
                        if (logEnabled && KGLog.DEBUG) {
                            KGLog.e(TAG, "could not parse interfaceCallData: '" + line + "'");
                        }
                    } else {
                        if (logEnabled && KGLog.DEBUG) {
                            KGLog.d(TAG, "line=" + interfaceCallData);
                        }
                        interfaceCallDataList.add(interfaceCallData);
                    }
                    line = reader.readLine();
                }
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // After the rename, the next append finds no data file and createFileIfNotExists
                // starts a new one. Records flushed during the upload therefore stay apart from
                // the ones being sent.
                file.renameTo(new File(cacheDir, INTERFACE_CALL_DATA_FILE_NAME + ".temp"));
            }

            InterfaceCallData[] InterfaceCallDataArray = new InterfaceCallData[interfaceCallDataList.size()];
            interfaceCallDataList.toArray(InterfaceCallDataArray);

            uploadInterfaceCallData(interfaceCallDataList);

        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * This takes the same steps as uploadInterfaceCallDataFile. Under playDataFileLock it parses
     * each line into a PlayData, skipping empty or unparsable lines, then renames the file to
     * .temp and uploads the records. A missing file returns at once, while an existing file with
     * no valid lines still sends an empty array.
     */
    public void uploadPlayDataFile() {
        List<PlayData> list = new ArrayList<PlayData>();

        File file = new File(cacheDir, PLAY_DATA_FILE_NAME);
        if (!file.exists()) {
            return;
        }

        try {
            if (!file.canRead()) {
                throw new Exception(file + "not readable");
            }
            synchronized (playDataFileLock) {
                FileReader fileReader = new FileReader(file);
                BufferedReader reader = new BufferedReader(fileReader);
                String line = reader.readLine();

                while (line != null) {
                    PlayData playData = fromJson(line, PlayData.class);
                    if (playData == null) {
                        if (logEnabled && KGLog.DEBUG) {
                            KGLog.e(TAG, "could not parse playData: '" + line + "'");
                        }
                    } else {
                        if (logEnabled && KGLog.DEBUG) {
                            KGLog.d(TAG, "line=" + playData);
                        }
                        list.add(playData);
                    }
                    line = reader.readLine();
                }
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                file.renameTo(new File(cacheDir, PLAY_DATA_FILE_NAME + ".temp"));
            }
            // The array is sized to the number of parsed records, so toArray fills it in place.
            PlayData[] playDataArray = new PlayData[list.size()];
            list.toArray(playDataArray);
            uploadPlayData(playDataArray);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Types 0 and 1 map to the .temp files as in recoverTempFile, and any other value does
     * nothing.
     */
    private void deleteTempFile(int type) {
        File file = null;
        if (type == 0) {
            file = new File(cacheDir, PLAY_DATA_FILE_NAME+".temp");
        } else if (type == 1) {
            file = new File(cacheDir, INTERFACE_CALL_DATA_FILE_NAME+".temp");
        }

        if (file != null && file.exists()) {
            FileUtil.deleteFile(file);
        }
    }

    /**
     * An existing file is returned untouched. Otherwise the missing parent directories and the
     * file are created with read, write and execute bits set for the owner only, because the
     * second argument true limits each permission to the owner. The method returns null only when
     * createNewFile throws IOException.
     */
    @SuppressLint({"SetWorldReadable", "SetWorldWritable"})
    public File createFileIfNotExists(String filePath) {
        if (logEnabled && KGLog.DEBUG) {
            KGLog.d(TAG, "createFileIfFileNoExits >>>  filePath: " + filePath);
        }

        File file = new File(filePath);
        if (!file.exists()) { //如果文件不存在，则创建文件
            File parentFile = file.getParentFile(); //获取上级目录
            if (!parentFile.exists()) { //如果文件路径不存在，则创建路径
                parentFile.mkdirs();
                parentFile.setReadable(true, true);
                parentFile.setExecutable(true, true);
                parentFile.setWritable(true, true);
            }

            try {
                file.createNewFile(); // 创建文件
                //仅所有者可读可执行可写(目录同样)
                file.setReadable(true, true);
                file.setExecutable(true, true);
                file.setWritable(true, true);
            } catch (IOException e) {
                if (logEnabled && KGLog.DEBUG) {
                    KGLog.e(TAG, "createNewFile >>> IOException: " + e);
                }
                e.printStackTrace();
                return null;
            }

        }

        return file;
    }
    /**
     * Returns null for an empty string or any parse exception, and the upload readers treat that
     * as a line to skip. A new Gson is built on every call.
     */
    public <T> T fromJson(String jsonString, Class<T> clz) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        try {
            return new Gson().fromJson(jsonString, clz);
        } catch (Exception e) {
            return null;
        }
    }

    public String toJson(Object obj) {
        return new Gson().toJson(obj);
    }

    /**
     * The HttpStatus of an interface record: 1 for an HTTP 2xx answer, 0 for any other.
     */
    public int getHttpStatus(int httpStatusCode) {
        // For example, 299 gives 1 and 300 gives 0.
        return httpStatusCode >= 200 && httpStatusCode < 300 ? 1 : 0;
    }

    /**
     * The separator goes before every element, including the first: ["a","b"] with "," gives
     * ",a,b". An empty list gives the empty string and null gives null.
     */
    public String joinStrings(List<String> strings, String separator) {
        if (strings == null) return null;
        StringBuilder x = new StringBuilder();
        for (String s : strings) {
            x.append(separator).append(s);
        }
        return x.toString();
    }

    /**
     * Returns true only after both writers flush. Empty content, an empty file name, a file that
     * cannot be created, or an IOException all give false.
     */
    public boolean appendToFile(String fileName, String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(fileName)) {
            return false;
        }

        File file = createFileIfNotExists(fileName);
        if (file == null) {
            return false;
        }

        FileWriter writer = null;
        BufferedWriter bufferedWriter = null;
        try {
            writer = new FileWriter(file, true); //设置追加模式
            bufferedWriter = new BufferedWriter(writer);
            bufferedWriter.write(content);
            writer.flush();
            bufferedWriter.flush(); //bufferedWriter 内部也有一个缓冲区，每次写入都需要操作
            return true;
        } catch (IOException e) {
            KGLog.e(TAG, "appendString2File >>>  111 IOException: " + e);
        } finally {
            // Both writers are closed here. A failure while closing is logged and does not change
            // the value already being returned.
            try {
                if (writer != null) {
                    writer.close();
                }
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
                KGLog.e(TAG, "appendString2File >>>  222 IOException: " + e);
            }
        }
        return false;
    }

    /**
     * Each element becomes one entry ending in "\r\n", so ["{}", "[1]"] gives ["{}\r\n",
     * "[1]\r\n"]. An empty list gives an empty list.
     */
    public List<String> toLines(List<String> strings) {
        List<String> x = new ArrayList<>();
        StringBuilder y = new StringBuilder();
        for (String s : strings) {
            x.add(y.append(s).append("\r").append("\n").toString());
            y = new StringBuilder();
        }
        if (y.length() != 0) {
            x.add(y.toString());
        }
        return x;
    }

    /**
     * Only the Timer task calls this, and report messages are posted only while it returns true.
     */
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext());
    }

    // 视频质量
    public static String toVideoQualityName(int value) {
        // Codes 1 to 4 map to SD, QHD, HD and FHD. Zero, negative and larger values fall back to
        // LD.
        switch (value) {
            case 1:
                return QUALITY_SD;
            case 2:
                return QUALITY_QHD;
            case 3:
                return QUALITY_HD;
            case 4:
                return QUALITY_FHD;
            default:
                return QUALITY_LD;
        }
    }

    // 音频质量
    public static String toAudioQualityName(int value) {
        // Codes 1 to 7 map to HQ, SQ, PQ, VQ, MQ, DQ and AQ in that order. Any other value, 0
        // included, gives "standard".
        switch (value) {
            case 1:
                return AUDIO_QUALITY_HQ;
            case 2:
                return AUDIO_QUALITY_SQ;
            case 3:
                return AUDIO_QUALITY_PQ;
            case 4:
                return AUDIO_QUALITY_VQ;
            case 5:
                return AUDIO_QUALITY_MQ;
            case 6:
                return AUDIO_QUALITY_DQ;
            case 7:
                return AUDIO_QUALITY_AQ;
            default:
                return AUDIO_QUALITY_STANDARD;
        }
    }

    /**
     * Only 1000, 200001 and 200006 get a type of their own. Every other code, 0 included, gives
     * ERROR_TYPE_NONE.
     */
    public int toErrorType(int code) {
        switch (code) {
            case 1000:
                return ERROR_TYPE_1000;
            case 200001:
                return ERROR_TYPE_200001;
            case 200006:
                return ERROR_TYPE_200006;
        }
        return ERROR_TYPE_NONE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
