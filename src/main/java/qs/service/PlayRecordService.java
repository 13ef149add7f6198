package qs.service;

import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The logged-in user's play records kept by the app back end: adds one when a song plays, and
 * deletes one song or MV record.
 */
public interface PlayRecordService {

    @POST("api/record/upload")
    Observable<QsResponse<Boolean>> uploadPlayRecord(@Body PlayRecodeRequest request);

    @POST("api/record/delete")
    Observable<QsResponse<Boolean>> deletePlayRecord(@Body PlayRecodeRequest request);
}
