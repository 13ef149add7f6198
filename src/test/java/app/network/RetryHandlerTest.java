package app.network;

import static org.junit.Assert.assertEquals;

import com.zaltatro.ultimatetv.api.model.Response;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The SDK calls' retry: only the busy code 200006 is asked again, at most twice, then passed on. */
public class RetryHandlerTest {

    private static Observable<Response<Object>> answering(AtomicInteger calls, int... codes) {
        return Observable.fromCallable(() -> {
            Response<Object> response = new Response<>();
            response.setCode(codes[Math.min(calls.getAndIncrement(), codes.length - 1)]);
            return response;
        });
    }

    @Test
    public void busyCodeIsAskedAgainAtMostTwiceOtherCodesPassAtOnce() {
        AtomicInteger busy = new AtomicInteger();
        Response<Object> last = answering(busy, RetryHandler.DEFAULT_RETRY_CODE)
                .compose(new RetryHandler<>()).blockingSingle();
        assertEquals(3, busy.get());
        assertEquals(RetryHandler.DEFAULT_RETRY_CODE, last.getCode());

        AtomicInteger recovering = new AtomicInteger();
        assertEquals(0, answering(recovering, RetryHandler.DEFAULT_RETRY_CODE, 0)
                .compose(new RetryHandler<>()).blockingSingle().getCode());
        assertEquals(2, recovering.get());

        AtomicInteger failing = new AtomicInteger();
        assertEquals(200001, answering(failing, 200001).compose(new RetryHandler<>()).blockingSingle().getCode());
        assertEquals(1, failing.get());
    }
}
