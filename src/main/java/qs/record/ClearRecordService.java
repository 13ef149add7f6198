package qs.record;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Clears all of the user's play records of one type at the app back end.
 */
public interface ClearRecordService {

    @POST("api/record/clear")
    Call<BaseResponseModel> clear(@Body PlayRecodeRequest request);
}
