/*
 * Fetches accompaniment details and play URLs, MV links, lyrics, pitch data and singer photos from
 * the remote APIs, and turns each raw Response into the app's entity types. Accompaniment fetches
 * zip an info request with a URL request and pass both to buildAccompanimentInfo, which sets the
 * result's code, message and trial state. MV fetches first resolve an Mv record, then hand its id
 * and offset to fetchMvInfoInternal, which picks a URL endpoint based on device authorization,
 * login and device sing/song permission. API failures reported inside a Response are passed
 * downstream as Responses carrying the upstream code and message, not as stream errors.
 */
package accompaniment.cache;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.HistoryAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.RecentMv;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.AccUrl;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.LyricContent;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvUrl;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import accompaniment.api.AccompanimentApi;
import accompaniment.api.SongApi;
import accompaniment.api.UserApi;
import app.deviceconnect.DeviceAuthManager;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * Has no fields, so every call builds fresh, independent streams and no state is shared between
 * requests.
 */
public class SongRepository implements AccompanimentSource {
    /**
     * This combiner, mergeAccInfo and mergeAccInfoResponses serve the zip paths that have no accId
     * or songId, so each passes null for both.
     */
    private Response mergeAccompany(Response infoResponse, Response urlResponse) {
        return buildAccompanimentInfo(infoResponse, urlResponse, null, null);
    }

    /**
     * A successful info response chains into the photo lookup by its singer id. Otherwise a new
     * untyped Response with only the code and message is emitted, so the outer stream still yields
     * one item and the caller decides from the code.
     */
    private ObservableSource fetchSingerPhoto(Response response) {
        if (response.isSuccess() && response.getData() != null) {
            return fetchSingerPhotoInfo(((AccompanyInfo) response.getData()).getSingerId());
        }
        Response errorResponse = new Response();
        errorResponse.setMsg(response.getMsg());
        errorResponse.setCode(response.getCode());
        return Observable.just(errorResponse);
    }

    private Response mergeAccInfo(Response infoResponse, Response urlResponse) {
        return buildAccompanimentInfo(infoResponse, urlResponse, null, null);
    }

    /**
     * Merges the info and URL responses into a single AccompanimentInfo result. Data is built only
     * when both calls succeeded and both carry data. If either call fails, the result has no data
     * and the message describes both calls.
     */
    private Response<AccompanimentInfo> buildAccompanimentInfo(Response<AccompanyInfo> accompanyInfoResp, Response<AccUrl> accUrlResp, String accId, String songId) {
        Response<AccompanimentInfo> result = new Response<>();
        // These are defaults taken from the URL call. The failure branch below may replace the
        // code with the info call's code and always replaces the message.
        result.setCode(accUrlResp.getCode());
        result.setMsg(accUrlResp.getMsg());
        if (accompanyInfoResp.isSuccess() && accompanyInfoResp.getData() != null &&
            accUrlResp.isSuccess() && accUrlResp.getData() != null) {
            AccompanimentInfo accInfo = new AccompanimentInfo();
            AccUrl accUrl = accUrlResp.getData();
            // The trial rules apply only when no user is logged in. With left = 0 (or negative),
            // the AccUrl taken from the response is marked status 1 and no trialLeft is set. With
            // left = 3, trialLeft becomes 3 and the status stays as received. A logged-in user
            // skips both branches.
            if (accUrl != null && !UserManager.getInstance().isLogin()) {
                if (accUrl.getLeft() <= 0) {
                    accUrl.setStatus(1);
                } else {
                    accInfo.setTrialLeft(accUrl.getLeft());
                }
            }
            accInfo.add(accUrlResp.getData());
            // accId and songId are non-null only on the fetchAccompanimentWithSinger path.
            accInfo.add(accompanyInfoResp.getData(), accId, songId);
            result.setData(accInfo);
        } else {
            // Code precedence: if the info call failed, its code wins; if only the URL call
            // failed, the URL code set above is kept.
            if (!accompanyInfoResp.isSuccess()) {
                result.setCode(accompanyInfoResp.getCode());
            }
            // The message always names both calls with their codes and messages, so a log shows
            // which side failed.
            result.setMsg("getAccInfo: code=" + accompanyInfoResp.getCode() + ", msg=" + accompanyInfoResp.getMsg()
                + "; getAccUrl: code=" + accUrlResp.getCode() + ", msg=" + accUrlResp.getMsg());
        }
        return result;
    }

    private Response mergeAccInfoWithSongs(String accId, String songId, Response infoResponse, Response urlResponse) {
        return buildAccompanimentInfo(infoResponse, urlResponse, accId, songId);
    }

    /**
     * The Mv record supplies the MV id and offset for the URL lookup. tagId comes from the record
     * rather than the URL response, so it is copied onto the MvInfo whenever one was built. On
     * failure, the upstream code and message are forwarded without data.
     */
    private ObservableSource buildMvInfo(String accId, boolean checkAuth, Response response) {
        if (response.isSuccess() && response.getData() != null) {
            return fetchMvInfoInternal(((Mv) response.getData()).getMvId(), accId, ((Mv) response.getData()).getOffset(), checkAuth, null).flatMap(mvResponse -> {
                if (mvResponse.getData() != null) {
                    ((MvInfo) mvResponse.getData()).setTagId(((Mv) response.getData()).getTagId());
                }
                return Observable.just(mvResponse);
            });
        }
        Response errorResponse = new Response();
        errorResponse.setMsg(response.getMsg());
        errorResponse.setCode(response.getCode());
        return Observable.just(errorResponse);
    }

    /**
     * The caller's mvId is used for the URL lookup; only the offset is read from the Mv response.
     * No accId is attached.
     */
    private ObservableSource fetchMvWithOffset(String mvId, boolean checkAuth, String extra, Response response) {
        if (response.isSuccess() && response.getData() != null) {
            return fetchMvInfoInternal(mvId, null, ((Mv) response.getData()).getOffset(), checkAuth, extra);
        }
        Response errorResponse = new Response();
        errorResponse.setMsg(response.getMsg());
        errorResponse.setCode(response.getCode());
        return Observable.just(errorResponse);
    }

    private Response mergeAccInfoResponses(Response infoResponse, Response urlResponse) {
        return buildAccompanimentInfo(infoResponse, urlResponse, null, null);
    }

    public Observable<Response<MvInfo>> fetchMvInfo(String accId, boolean checkAuth) {
        // The request and the flatMap continuation both run on the io scheduler, so the follow-up
        // URL lookup never starts on the caller's thread.
        return AccompanimentApi.getAccompanyMv(accId).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).flatMap(response -> buildMvInfo(accId, checkAuth, response));
    }

    public Observable<Response<AccompanimentInfo>> fetchAccompanimentInfo(String accId) {
        // zip pairs the n-th info emission with the n-th free-URL emission. If either source
        // errors, the combined stream errors too.
        return Observable.zip(AccompanimentApi.getAccompanyInfo(accId), SongApi.getFreeSongUrl(accId), (infoResponse, urlResponse) -> mergeAccompany((Response) infoResponse, (Response) urlResponse));
    }

    public Observable<Response<LyricInfo>> fetchLyricInfo(String accId) {
        // The code and message are always copied. LyricInfo data is attached only on success with
        // non-null data. The numeric krcId is stored as a String.
        return SongApi.getLyricContent(accId).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).map(response -> {
            Response lyricResponse = new Response();
            lyricResponse.setCode(response.getCode());
            lyricResponse.setMsg(response.getMsg());
            if (response.isSuccess() && response.getData() != null) {
                LyricContent lyricContent = (LyricContent) response.getData();
                LyricInfo lyricInfo = new LyricInfo(lyricContent);
                lyricInfo.setAccId(accId);
                lyricInfo.setKrcId(String.valueOf(lyricContent.getKrcId()));
                lyricInfo.setFmt(lyricContent.getFormat());
                lyricInfo.setContent(lyricContent.getLyric());
                lyricResponse.setData(lyricInfo);
            }
            return lyricResponse;
        });
    }

    public Observable<Response<PitchInfo>> fetchPitchInfo(final String accId) {
        // Follows the same pattern as the lyric fetch: code and message are always copied, and
        // PitchInfo is built from the raw data only on success, tagged with the requested accId.
        return SongApi.getPitchContent(accId).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).map(response -> {
            Response pitchResponse = new Response();
            pitchResponse.setCode(response.getCode());
            pitchResponse.setMsg(response.getMsg());
            if (response.isSuccess() && response.getData() != null) {
                PitchInfo pitchInfo = new PitchInfo(response.getData());
                pitchInfo.setAccId(accId);
                pitchResponse.setData(pitchInfo);
            }
            return pitchResponse;
        });
    }

    public Observable<Response<SingerPhotoInfo>> fetchSingerPhotoInfo(String singerId) {
        // The fixed second argument is passed to the API as-is. Photo data is wrapped in
        // SingerPhotoInfo only on success.
        return AccompanimentApi.getSingerPhotos(singerId, "2,3").subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).map(response -> {
            Response photoResponse = new Response();
            photoResponse.setCode(response.getCode());
            photoResponse.setMsg(response.getMsg());
            if (response.isSuccess() && response.getData() != null) {
                photoResponse.setData(new SingerPhotoInfo(response.getData()));
            }
            return photoResponse;
        });
    }

    public Observable<Response<SingerPhotoInfo>> fetchSingerPhotoByAccId(String accId) {
        // This is a two-step lookup: accompaniment info gives the singer id, which then drives
        // fetchSingerPhotoInfo. An info failure is forwarded without the second call.
        return AccompanimentApi.getAccompanyInfo(accId).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).flatMap(response -> {
            return fetchSingerPhoto(response);
        });
    }

    /**
     * Delegates with isScore = false and, through fetchAccompanimentByMode, force = false.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompaniment(String SongId) {
        return fetchAccompanimentByMode(SongId, false);
    }

    /**
     * Resolves an MV play URL through one of three routes. The first applies when checkAuth is set
     * and the device authorization is valid. The second applies when the user is logged in. The
     * third, for everyone else, checks device permissions. The trial flag on the result is true
     * only when the sing check and the song check both refuse. In every route, a successful
     * response with no data is rewritten to code -1.
     */
    public Observable<Response<MvInfo>> fetchMvInfoInternal(String mvId, String accId, int offset, boolean checkAuth, String extra) {
        // A lambda can only capture effectively final locals, so the trial flag is held in an
        // AtomicBoolean. In the permission route it is written inside flatMap before the later map
        // reads it. Each call gets its own instance.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The authorized-device route uses the full MV URL endpoint and is never a trial.
        if (checkAuth && DeviceAuthManager.getInstance().isAuthValid()) {
            atomicBoolean.set(false);
            return SongApi.getMvUrl(mvId, true).map(response -> {
                Response mvResponse = new Response();
                mvResponse.setMsg(response.getMsg());
                mvResponse.setCode(response.getCode());
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        MvInfo mvInfo = new MvInfo((MvUrl) response.getData());
                        mvInfo.setAccId(accId);
                        mvInfo.setTrial(atomicBoolean.get());
                        mvInfo.setOffset(offset);
                        mvResponse.setData(mvInfo);
                    } else {
                        // This ensures a success code never reaches the caller without an MvInfo.
                        mvResponse.setCode(-1);
                    }
                }
                return mvResponse;
            });
        } else if (UserManager.getInstance().isLogin()) {
            atomicBoolean.set(false);
            return SongApi.getClimaxMvUrl(mvId, extra).map(response -> {
                Response mvResponse = new Response();
                mvResponse.setMsg(response.getMsg());
                mvResponse.setCode(response.getCode());
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        MvInfo mvInfo = new MvInfo((MvUrl) response.getData());
                        mvInfo.setAccId(accId);
                        mvInfo.setTrial(atomicBoolean.get());
                        mvInfo.setOffset(offset);
                        mvResponse.setData(mvInfo);
                    } else {
                        mvResponse.setCode(-1);
                    }
                }
                return mvResponse;
            });
        } else {
            // For users who are not logged in, the sing permission is checked first. Only when it
            // is refused is the song permission consulted.
            return UserApi.checkDeviceSingLogin(true).flatMap(singAllowed -> {
                if (singAllowed) {
                    // singAllowed is true here, so the flag is set to false.
                    atomicBoolean.set(!singAllowed);
                    return SongApi.getClimaxMvUrl(mvId, extra).map(response -> {
                        Response<MvInfo> mvResponse = new Response<>();
                        mvResponse.setMsg(response.getMsg());
                        mvResponse.setCode(response.getCode());
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                MvInfo mvInfo = new MvInfo((MvUrl) response.getData());
                                mvInfo.setAccId(accId);
                                mvInfo.setTrial(atomicBoolean.get());
                                mvInfo.setOffset(offset);
                                mvResponse.setData(mvInfo);
                                return mvResponse;
                            }
                            mvResponse.setCode(-1);
                            return mvResponse;
                        }
                        return mvResponse;
                    });
                } else {
                    // If song access is refused, the trial MV URL is fetched and the result is
                    // flagged as a trial.
                    return UserApi.checkDeviceSongLogin(true).flatMap(songAllowed -> {
                        atomicBoolean.set(!songAllowed); // 是否是试听
                        return songAllowed.booleanValue() ? SongApi.getClimaxMvUrl(mvId, extra)
                            : SongApi.getTrialMvUrl(mvId, extra);
                    }).map(response -> {
                        Response<MvInfo> mvResponse = new Response<>();
                        mvResponse.setMsg(response.getMsg());
                        mvResponse.setCode(response.getCode());
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                MvInfo mvInfo = new MvInfo((MvUrl) response.getData());
                                mvInfo.setAccId(accId);
                                mvInfo.setTrial(atomicBoolean.get()); // 是否是试听
                                mvInfo.setOffset(offset);
                                mvResponse.setData(mvInfo);
                            } else {
                                mvResponse.setCode(-1);
                            }
                        }
                        return mvResponse;
                    });
                }
            });
        }
    }

    public Observable<Response<AccompanimentInfo>> fetchAccompanimentWithSinger(String id, String accId, String songId) {
        // id keys both the info request and the URL request. accId also goes to the URL request,
        // and accId and songId are stamped onto the merged result.
        return Observable.zip(AccompanimentApi.getAccompanyInfo(id), SongApi.getFreeAccompanyUrl(id, accId), (infoResponse, urlResponse) -> mergeAccInfoWithSongs(accId, songId, (Response) infoResponse, (Response) urlResponse));
    }

    public Observable<Response<AccompanimentInfo>> fetchAccompanimentByMode(String songId, boolean isScore) {
        return fetchAccompanimentWith(songId, isScore, false);
    }

    public Observable<Response<MvInfo>> fetchMvInfoAndCache(String mvId, boolean checkAuth, String extra) {
        // Fetches the Mv record, refreshes any matching recent-MV history row, then resolves the
        // play URL with the record's offset. The database work runs on the io scheduler because of
        // observeOn.
        return AccompanimentApi.getMvInfo(mvId).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).map(response -> {
            try {
                boolean isSuccess = response.isSuccess();
                Mv mv = (Mv) response.getData();
                if (isSuccess && mv != null) {
                    // Only rows already in history are updated; an MV that was never played is not
                    // inserted.
                    RecentMv mvResult = HistoryAppDatabase.getInstance().mvDao().getMv(mv.getMvId());
                    if (mvResult != null) {
                        mvResult.map(mv);
                        HistoryAppDatabase.getInstance().mvDao().update(mvResult);
                    }
                }
            } catch (Exception e) {
                // Database exceptions are printed and swallowed, so the response still flows on to
                // the URL lookup.
                e.printStackTrace();
            }
            return response;
        }).flatMap(response -> fetchMvWithOffset(mvId, checkAuth, extra, response));
    }

    public Observable<Response<AccompanimentInfo>> fetchAccompanimentWith(String SongId, boolean isScore, boolean force) {
        // force reaches the info call, and it reaches the URL call only on the non-score path.
        // isScore = true always uses getAccompanyHqUrl, which takes no force flag.
        Observable respObs1 = AccompanimentApi.getAccompanyInfoWithFlag(SongId, force);
        Observable respObs2 = isScore ? SongApi.getAccompanyHqUrl(SongId) : SongApi.getHqAccompanyUrl(SongId, force);
        return Observable.zip(respObs1, respObs2, (infoResponse, urlResponse) -> mergeAccInfo((Response) infoResponse, (Response) urlResponse));
    }

    public Observable<Response<AccompanimentInfo>> fetchAccompanimentWithTrial(String accId) {
        // Before merging, doOnNext marks the URL with status 1 when no user is logged in and no
        // trial plays are left. The merge then applies its own trial rules and records trialLeft
        // when left is positive.
        return Observable.zip(AccompanimentApi.getAccompanyInfo(accId), SongApi.getTrialAccompanyUrl(accId).doOnNext(response -> {
            AccUrl accUrl = (AccUrl) response.getData();
            if (accUrl != null && !UserManager.getInstance().isLogin() && accUrl.getLeft() <= 0) {
                accUrl.setStatus(1);
            }
        }), (infoResponse, urlResponse) -> mergeAccInfoResponses((Response) infoResponse, (Response) urlResponse));
    }
}
