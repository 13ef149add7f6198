package app.api;

import com.qs.kugou.tv.ui.pay.model.RenewModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The logged-in user's VIP renewals (auto-renew contracts) kept by the app back end.
 */
public interface RenewRequest {

    @GET("api/vip/renew/list")
    Observable<QsResponse<List<RenewModel>>> getRenewList(@Query("type") String type);
}
