package accompaniment.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.Stores;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The repository answers from acc.db while its rows are younger than the cache expiry, goes to the
 * remote side otherwise, and stores only successful answers. The remote side is fed through the
 * repository's own remote field, which counts the requests actually made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccompanimentRepositoryTest {

    private final AtomicInteger remoteCalls = new AtomicInteger();
    private Response<LyricInfo> remoteLyric;
    private Response<AccompanimentInfo> remoteAccompaniment;
    private AccompanimentRepository repository;

    @Before
    public void setUp() {
        Stores.useTestApplication();
        repository = new AccompanimentRepository();
        repository.remote = new SongRepository() {
            @Override
            public Observable<Response<LyricInfo>> fetchLyricInfo(String accId) {
                return Observable.defer(() -> {
                    remoteCalls.incrementAndGet();
                    return Observable.just(remoteLyric);
                });
            }

            @Override
            public Observable<Response<AccompanimentInfo>> fetchAccompaniment(String accId) {
                return Observable.defer(() -> {
                    remoteCalls.incrementAndGet();
                    return Observable.just(remoteAccompaniment);
                });
            }
        };
    }

    @After
    public void tearDown() {
        Stores.closeAll();
    }

    private static LyricInfo lyric(String content) {
        LyricInfo lyric = new LyricInfo();
        lyric.setAccId("a1");
        lyric.setContent(content);
        return lyric;
    }

    @Test
    public void lyricComesFromTheNetworkOnceAndThenFromTheCache() {
        remoteLyric = Response.success(lyric("[00:01]net"));

        assertEquals("[00:01]net", repository.fetchLyric("a1").blockingFirst().getData().getContent());
        remoteLyric = Response.success(lyric("[00:01]newer"));
        assertEquals("[00:01]net", repository.fetchLyric("a1").blockingFirst().getData().getContent());
        assertEquals(1, remoteCalls.get());
    }

    @Test
    public void failedAnswersAreNotStoredAndExpiredRowsAreRefetched() {
        Response<LyricInfo> failure = new Response<>();
        failure.setCode(-1);
        remoteLyric = failure;
        assertFalse(repository.fetchLyric("a1").blockingFirst().isSuccess());
        assertNull(repository.getCachedLyric("a1"));

        remoteAccompaniment = Response.success(new AccompanimentInfo());
        remoteAccompaniment.getData().setAccId("a1");
        repository.fetchAccompanimentUrl("a1").blockingFirst();
        assertNull("an answer without a url is not kept", AccAppDatabase.getInstance().getAccompanimentDao().findByAccId("a1"));

        // A row stamped eight days ago is past the default seven-day expiry.
        LyricInfo old = lyric("[00:01]old");
        old.setUpdateTime(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);
        AccAppDatabase.getInstance().getLyricDao().insert(old);
        remoteLyric = Response.success(lyric("[00:01]fresh"));
        assertEquals("[00:01]fresh", repository.fetchLyric("a1").blockingFirst().getData().getContent());
        assertEquals("[00:01]fresh", repository.getCachedLyric("a1").getContent());
        assertEquals(3, remoteCalls.get());
    }
}
