package qs.service;

import com.qs.kugou.tv.ui.player.bean.FeedbackRequest;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends a user's feedback to the app back end.
 */
public interface FeedbackService {

    @POST("api/feedback")
    Observable<QsResponse<Boolean>> submit(@Body FeedbackRequest request);
}
