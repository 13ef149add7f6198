package qs.api;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app back end's VIP purchase: the recharge tabs with their items, creating an order paid by QR
 * code, and the order's payment status.
 */
public interface VipApi {

    @GET("api/vip/tabs")
    Call<BaseResponseModel> getRechargeTabs(@Query("type") String type);

    /**
     * Creates an order for the item; the data holds the order number and the payment URL.
     */
    @FormUrlEncoded
    @POST("api/vip/order")
    Call<BaseResponseModel> createOrder(@Field("id") String id, @Field("level") String level,
                                        @Field("mac") String mac, @Field("nickname") String nickname,
                                        @Field("pid") String pid);

    /**
     * Whether the order has been paid.
     */
    @GET("api/vip/order/status")
    Observable<QsResponse<Boolean>> queryOrderStatus(@Query("order") String order);
}
