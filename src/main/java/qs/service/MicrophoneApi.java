package qs.service;

import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The microphone promotion images offered by the app back end for a channel ("-1" for every
 * channel).
 */
public interface MicrophoneApi {

    @GET("api/microphone/list")
    Observable<QsResponse<List<MicrophoneModel>>> getMicrophones(@Query("channel") String channel);
}
