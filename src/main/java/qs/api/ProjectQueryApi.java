package qs.api;

import com.qs.kugou.tv.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app back end's home-page queries: the main tabs, the layout of one main tab, and the resources of an
 * operated list.
 */
public interface ProjectQueryApi {

    /**
     * The main tabs (AppMainTabModel list) that the home page shows.
     */
    @GET("api/tabs")
    Call<BaseResponseModel> getTabs();

    /**
     * The sections of the tab; updateTime is the one the last reply carried, or "" on the first load.
     */
    @GET("api/page")
    Call<BaseResponseModel> getPage(@Query("tabId") String tabId, @Query("updateTime") String updateTime);

    /**
     * One page of the resources (songs or MVs) of the list with the given id.
     */
    @GET("api/resources")
    Call<BaseResponseModel> queryResources(@Query("id") String id, @Query("page") int page, @Query("size") int size);
}
