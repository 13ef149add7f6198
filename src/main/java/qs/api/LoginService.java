package qs.api;

import com.qs.kugou.tv.ui.login.LoginModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Tells the app back end about a user who has just logged in by QR code.
 */
public interface LoginService {

    @POST("api/user/login")
    Observable<QsResponse<String>> login(@Body LoginModel loginModel);
}
