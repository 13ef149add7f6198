/*
 * Fetches the relaxation scene configuration and keeps its theme list in one process-wide
 * singleton. The theme list drives the volume lookups, the availability and vip rules, and the
 * day-hours check. loadSceneConfig has to succeed before those lookups return anything but their
 * defaults. loadHomeData chains two requests to resolve the home entry's file info. downloadSounds
 * fetches any missing sound files into the app's files directory and reports each sound's local
 * path through a callback on the main thread.
 */
package com.zaltatro.ultimatetv.scene;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.SceneApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.RelaxSpaceSceneInfo;
import com.zaltatro.ultimatetv.entity.SceneConfig;
import com.zaltatro.ultimatetv.entity.SceneFileInfo;
import com.zaltatro.ultimatetv.entity.SceneMv;
import com.zaltatro.ultimatetv.entity.SceneSound;
import com.zaltatro.ultimatetv.entity.SceneTheme;
import com.zaltatro.ultimatetv.framework.filemanager.FileCacheManager;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class SceneUtil {

    public static final String LOG_TAG = "SceneUtil";

    /**
     * Subdirectory name under the app's files directory, joined into soundDirPath below.
     */
    public static final String SOUNDS_DIR_NAME = "sounds" ;

    /**
     * Ends with a separator, so a sound file name can be appended directly, giving for example
     * <filesDir>/sounds/rain.mp3.
     */
    public static String soundDirPath ;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    public static volatile SceneUtil instance ;

    /**
     * Stays null until loadSceneConfig succeeds, and every lookup below treats null as "no
     * themes". Each later successful load replaces it wholesale.
     */
    public List<SceneTheme> themes ;

    static {
        // Runs once when the class loads, so ContextProvider must already hold a context by then.
        soundDirPath = ContextProvider.get().getContext().getFilesDir().getPath() + File.separator + SOUNDS_DIR_NAME + File.separator ;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two racing threads from each creating one.
     */
    public static SceneUtil getInstance() {
        if (instance == null) {
            synchronized (SceneUtil.class) {
                if (instance == null) {
                    instance = new SceneUtil() ;
                }
            }
        }

        return instance ;
    }

    /**
     * Returns 0 both for an unknown theme id and while themes is still null.
     */
    public int getThemeVolume(String themeId) {
        SceneTheme theme = findThemeById(themeId) ;
        if (theme != null) {
            return theme.getCustomVolume() ;
        }else{
            return 0 ;
        }
    }

    /**
     * Looks up the theme, then the first sound whose id matches. Any miss along the way yields 0.
     */
    public int getSoundVolume(String themeId, String soundId) {
        SceneTheme theme = findThemeById(themeId) ;
        if (theme != null) {
            List<SceneSound> sounds = theme.getBaseSounds();
            if (sounds != null) {
                for (SceneSound sound : sounds) {
                    if (TextUtils.equals(soundId, sound.getSoundId())) {
                        // The stored volume is read with the theme id as its key.
                        return sound.getCustomVolume(themeId) ;
                    }
                }
            }
        }

        return 0 ;
    }

    // Compares the current time with the time of day of the given date, both placed on today's date
    private int compareTimeOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        Calendar compareCal = Calendar.getInstance();
        compareCal.setTime(date);

        // Copies today's year, month and day onto the parsed time, so only the hour, minute and
        // second differ from now. For example, 08:00:00 parsed alone lands on the epoch date, and
        // after this step it lands on today.
        compareCal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
        compareCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        compareCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        KGLog.d(LOG_TAG, "isNightMode current:" + dateFormat.format(cal.getTime()) + ", run:" +  dateFormat.format(compareCal.getTime()) + "compareTo:" + cal.getTime().compareTo(compareCal.getTime()));
        // Negative when now is before the given time of day, positive when after, and 0 when equal
        // to the millisecond.
        return cal.getTime().compareTo(compareCal.getTime());
    }

    /**
     * The request runs on the io scheduler and the callback on the main thread. callBack must not
     * be null, since it is invoked without a check.
     */
    public void loadSceneConfig(final SceneDataCallBack callBack) {
        SceneApi.getSceneConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<SceneConfig>>() {
                    @Override
                    public void accept(Response<SceneConfig> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // Replaces the cached themes before buildSceneInfoList reads them. A
                            // failed response leaves the earlier list in place.
                            themes = response.getData().getThemeList() ;
                            KGLog.d(LOG_TAG, "loadRadioConfigData:" + themes);
                            callBack.onLoadDataSuccess(buildSceneInfoList());
                        } else {
                            callBack.onLoadDataFail(response.getCode(), response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        KGLog.d(LOG_TAG, "loadRadioConfigData error:" + throwable.getMessage());
                        // Transport and parsing errors are reported with the fixed code -1 instead
                        // of a server code.
                        callBack.onLoadDataFail(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * Two dependent requests: the entrance response supplies the file name and bucket that the
     * second request needs. Unlike loadSceneConfig, a null callBack is tolerated.
     */
    public void loadHomeData(final SceneHomeDataCallBack callBack) {
        SceneApi.getSceneEntrance()
                .flatMap(new Function<Response<SceneMv>, Observable<Response<SceneFileInfo>>>() {
                    @Override
                    public Observable<Response<SceneFileInfo>> apply(Response<SceneMv> response) {
                        KGLog.d(LOG_TAG, "getSceneHomeData getSceneEntrance:" + response);

                        if (response != null && response.getData() != null) {
                            SceneMv SceneMv = response.getData() ;
                            return SceneApi.getSceneFileInfo(SceneMv.getFilename(), SceneMv.getBucket()) ;
                        } else {
                            // Turning an empty entrance into an error skips the second request and
                            // routes straight to the error consumer below.
                            return Observable.error(new Exception("首页配置数据为空")) ;
                        }
                    }
                })
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<SceneFileInfo>>() {
                    @Override
                    public void accept(Response<SceneFileInfo> response) {
                        KGLog.d(LOG_TAG, "getSceneHomeData getSceneFileInfo:" + response);

                        if (callBack != null) {
                            if (response == null || response.getData() == null) {
                                callBack.onLoadDataFail(-1, "首页配置数据为空");
                            } else {
                                callBack.onLoadDataSuccess(response.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        KGLog.d(LOG_TAG, "getSceneHomeData error:" + throwable.getMessage());

                        if (callBack != null) {
                            callBack.onLoadDataFail(-1, throwable.getMessage());
                        }
                    }
        });
    }

    public List<SceneTheme> getThemes() {
        return themes ;
    }

    /**
     * Does nothing for an unknown theme id or before the config has loaded.
     */
    public void setThemeVolume(String themeId, int volume) {
        SceneTheme theme = findThemeById(themeId) ;
        if (theme != null) {
            theme.setCustomVolume(volume);
        }
    }

    /**
     * Unlike getSoundVolume, this keeps scanning and updates every sound that matches soundId, not
     * just the first.
     */
    public void setSoundVolume(String themeId, String soundId, int volume) {
        SceneTheme theme = findThemeById(themeId) ;
        if (theme != null) {
            List<SceneSound> sounds = theme.getBaseSounds();
            if (sounds != null) {
                for (SceneSound sound : sounds) {
                    if (TextUtils.equals(soundId, sound.getSoundId())) {
                        sound.setCustomVolume(volume);
                    }
                }
            }
        }
    }

    /**
     * Builds one observable per sound and merges them, so the downloads run concurrently and
     * finish in any order. With an empty list no request is made and callBack is never invoked.
     */
    public void downloadSounds(final List<SceneSound> sounds, final SceneSoundDataCallBack callBack) {
        List<Observable<String>> observables = new ArrayList<>() ;
        for (SceneSound sound : sounds) {
            observables.add(loadSoundFile(sound.getFileName()));
        }
        if (observables.size() > 0) {
            Observable.mergeArray(observables.toArray(new Observable[observables.size()]))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        // Collects the non-empty paths the merged stream emits. A failed save
                        // emits an empty string, which is filtered out here.
                        List<String> results = new ArrayList<>() ;

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            if (!TextUtils.isEmpty(s)) {
                                results.add(s) ;
                            }
                            KGLog.d(LOG_TAG, "save sound file:" + s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Called once for the first failing download. Under Rx rules
                            // onComplete then never runs, so no success follows.
                            callBack.onLoadDataFail(-1, e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            KGLog.d(LOG_TAG, "onLoadConfigSuccess result:" + results);
                            // When at least one path was produced, fills in the local path of
                            // every sound that has none yet. The path comes from the directory and
                            // file name, not from the emitted paths.
                            if (!results.isEmpty()) {
                                for (SceneSound sound : sounds) {
                                    if (TextUtils.isEmpty(sound.getFilePath())) {
                                        sound.setFilePath(getSoundDirPath() + sound.getFileName()) ;
                                    }
                                }
                            }

                            callBack.onLoadDataSuccess(sounds);
                        }
                    });
        }
    }

    /**
     * A file already on disk short-circuits to its path without any network call. Otherwise the
     * file info is looked up with an empty bucket, the file is downloaded from the returned url,
     * and it is saved under the same path.
     */
    private Observable<String> loadSoundFile(String fileName) {
        final String filePath = getSoundDirPath() + fileName ;
        if (new File(filePath).exists()) {
            KGLog.d(LOG_TAG, "sound fileExists:" + filePath);
            return Observable.just(filePath) ;
        } else {
            return SceneApi.getSceneFileInfo(fileName, "")
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .flatMap(new Function<Response<SceneFileInfo>, ObservableSource<ResponseBody>>() {
                        @Override
                        public ObservableSource<ResponseBody> apply(Response<SceneFileInfo> sceneFileInfoResponse) {
                            if (sceneFileInfoResponse != null && sceneFileInfoResponse.getData() != null) {
                                KGLog.d(LOG_TAG, "download sound fileInfo:" + sceneFileInfoResponse.getData());
                                return SceneApi.downloadFile(sceneFileInfoResponse.getData().getUrl()) ;
                            } else {
                                // A missing file info completes this source without emitting
                                // anything, so the merged stream in downloadSounds simply gets no
                                // value for this sound.
                                return Observable.empty() ;
                            }
                        }
                    })
                    .observeOn(KGSchedulers.io())
                    .map(new Function<ResponseBody, String>() {
                        @Override
                        public String apply(ResponseBody body) {
                            if (body == null) {
                                return null ;
                            } else {
                                KGLog.d(LOG_TAG, "download file successful:" + filePath);
                                String savedPath = saveFile(filePath, body);
                                // A failed save becomes an empty string, which downloadSounds
                                // skips when collecting results.
                                return savedPath != null ? savedPath : "";
                            }
                        }
                    });

        }

    }

    /**
     * Writes into a sibling ".temp" file first, so a partial download never sits under the final
     * name. Only after a complete write is the old file deleted and the temp file renamed into
     * place.
     */
    private String saveFile(String filePath, ResponseBody body) {
        File file = new File(filePath);
        String path = file.getAbsolutePath();
        File tempFile = new File(path + ".temp");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        boolean writeDisk = FileUtil.writeFile2Disk(tempFile.getAbsolutePath(), body);
        if (writeDisk) {
            if (file.exists()) {
                file.delete();
            }
            tempFile.renameTo(file);
            KGLog.d(LOG_TAG, "save file successful:" + filePath);
            // Tells the cache manager the absolute path of the file that was just written.
            FileCacheManager.getInstance().notifyWriteFile(path);

            return filePath;
        } else {
            tempFile.delete();
            // On a failed write, both the temp file and any older final file are removed, and null
            // is returned.
            file.delete();
        }
        return null;
    }

    public static String getSoundDirPath() {
        return soundDirPath;
    }

    /**
     * Compares ids with TextUtils.equals, so a null themeId matches a theme whose id is also null.
     * Returns the first match, or null.
     */
    public SceneTheme findThemeById(String themeId) {
        if (themes != null) {
            for (SceneTheme theme : themes) {
                if (TextUtils.equals(themeId, theme.getId())) {
                    return theme ;
                }
            }
        }

        return null ;
    }

    /**
     * Returns an empty list instead of null when no themes are loaded. Each entry carries the
     * availability, vip-requirement and trial flags computed below.
     */
    public List<RelaxSpaceSceneInfo> buildSceneInfoList() {
        List<RelaxSpaceSceneInfo> sceneInfoList = new ArrayList<>() ;

        if (themes != null && !themes.isEmpty()) {
            for (SceneTheme theme : themes) {
                RelaxSpaceSceneInfo sceneInfo = new RelaxSpaceSceneInfo(theme, isThemeAvailable(theme), requiresVip(theme), isFreeDayTrial(theme)) ;
                sceneInfoList.add(sceneInfo);
            }
        }
        return sceneInfoList ;
    }

    /**
     * 音效是否可用
     */
    public boolean isThemeAvailable(SceneTheme theme) {
        // Any charge value other than 0, 1 or 2 falls through the switch and leaves the theme
        // unavailable.
        boolean isAvailable = false ;
        int charge = theme.getCharge() ;
        switch (charge) {
            case 0 : // 免费，不需要vip
                isAvailable = true ;
                break;
            case 1 : // vip用户
                // A super vip can use any charge 1 theme. Other users need one of the vip types
                // the theme lists.
                if (!UserManager.getInstance().isSuperVip()) {
                    isAvailable = hasVipAccess(theme) ;
                } else {
                    isAvailable = true ;
                }
                break;
            case 2 : // 限免用户
                // Example: charge 2 with 3 residue free days is available to anyone. With 0 days
                // it falls back to the vip check.
                if (theme.getResidueFreeDay() > 0) {
                    // 具备限免资格并且有剩余限免天数
                    isAvailable = true ;
                } else {
                    isAvailable = hasVipAccess(theme) ;
                }
                break;
        }

        return isAvailable ;
    }

    // Checks whether the user holds one of the vip types listed by the theme
    private boolean hasVipAccess(SceneTheme theme) {
        boolean canPlay = false ;
        boolean isVip = true ;
        // Iterates getVips() without a null check, so callers rely on the list being present for
        // charge 1 and 2 themes.
        for (String vipType : theme.getVips()) {
            if(KGLog.DEBUG){
                KGLog.d(LOG_TAG, "userHasVipToPlaySceneTheme vipType:" + vipType);
            }
            // A type matches only if the user holds that specific membership. The generic "vip"
            // type accepts any of the six memberships.
            if (("svip".equalsIgnoreCase(vipType) && (UserManager.getInstance().isSVip(isVip)))
                    || ("car".equalsIgnoreCase(vipType) && UserManager.getInstance().isCarVip(isVip))
                    || ("ksing".equalsIgnoreCase(vipType) && UserManager.getInstance().isVipForKSing(isVip))
                    || ("voicebox".equalsIgnoreCase(vipType) && UserManager.getInstance().isVoiceBoxVip(isVip))
                    || ("tv".equalsIgnoreCase(vipType) && UserManager.getInstance().isTvVip(isVip))
                    || (("book").equalsIgnoreCase(vipType) && UserManager.getInstance().isBookVip(isVip))
                    || (("vip").equalsIgnoreCase(vipType) && (UserManager.getInstance().isSVip(isVip) || UserManager.getInstance().isCarVip(false) || UserManager.getInstance().isVipForKSing(false) || UserManager.getInstance().isVoiceBoxVip(false) || UserManager.getInstance().isTvVip(false) || UserManager.getInstance().isBookVip(false)))) {
                canPlay = true ;
                if(KGLog.DEBUG){
                    KGLog.i(LOG_TAG, "userHasVipToPlaySceneTheme match vipType, can play, vipType:" + vipType);
                }
                break;
            }
            // only the first vip type is checked with the flag set
            isVip = false ;
        }
        return canPlay;
    }

    /**
     * 判断音效是否需要vip
     */
    private boolean requiresVip(SceneTheme theme) {
        // True for charge 1 or 2 themes that list at least one vip type. A free theme never
        // requires vip, even if it lists types.
        return theme.getCharge() != 0 && theme.getVips() != null && !theme.getVips().isEmpty();
    }

    /**
     * 判断音效是否可免费试用几天
     */
    private boolean isFreeDayTrial(SceneTheme theme) {
        // Matches the charge 2 branch of isThemeAvailable that grants access without checking vip.
        return theme.getCharge() == 2 && theme.getResidueFreeDay() > 0;
    }

    /**
     * Shared formatter used by compareTimes and by the debug log in compareTimeOfDay.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Returns 1 when compareTime is empty, 0 when either string fails to parse, and otherwise the
     * sign of time relative to compareTime. For example, "2020-01-02 00:00:00" against "2020-01-01
     * 00:00:00" gives a positive result.
     */
    private int compareTimes(String time, String compareTime) {
        int ans = 0 ;

        try {
            if (TextUtils.isEmpty(compareTime)) {
                ans = 1 ;
            } else {
                ans = dateFormat.parse(time).compareTo(dateFormat.parse(compareTime)) ;
            }
        } catch (Exception e) {
            KGLog.d(LOG_TAG, "diffBetweenTime error:" + e.getMessage());
        }

        return ans ;
    }

    public boolean isLandscape() {
        // Any orientation other than portrait, including an undefined one, counts as landscape.
        return ContextProvider.get().getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * True when now falls before the theme's day start or after its day end. Example: with
     * 08:00:00 to 22:00:00, 07:30 and 23:00 are both outside, while 12:00 is inside. An unknown
     * theme or an unparsable time returns false.
     */
    public boolean isOutsideDayHours(String sceneId) {
        SceneTheme sceneTheme = findThemeById(sceneId) ;
        if (sceneTheme != null) {
            System.out.println("First element: " + sceneTheme);

            // Parses bare times of day with no date. compareTimeOfDay moves them onto today before
            // comparing.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            try {
                Date startTime = format.parse(sceneTheme.getDayStartTime());
                Date endTime = format.parse(sceneTheme.getDayEndTime());
                if (compareTimeOfDay(startTime) < 0 || compareTimeOfDay(endTime) > 0) {
                    return true ;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false ;
    }

    @Keep
    public interface SceneHomeDataCallBack {
        void onLoadDataSuccess(SceneFileInfo sceneTheme);

        void onLoadDataFail(int errorCode, String message);
    }

    /**
     * Receives the list built by buildSceneInfoList on success.
     */
    @Keep
    public interface SceneDataCallBack {
        void onLoadDataSuccess(List<RelaxSpaceSceneInfo> themes);

        void onLoadDataFail(int errorCode, String message);
    }

    /**
     * Receives the same sound list that was passed to downloadSounds, with missing file paths
     * filled in.
     */
    @Keep
    public interface SceneSoundDataCallBack {
        void onLoadDataSuccess(List<SceneSound> sounds);

        void onLoadDataFail(int errorCode, String message);
    }
}
