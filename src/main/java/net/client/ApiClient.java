package net.client;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import qs.json.BooleanConverter;
import qs.json.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The client of the app's own back end: builds the Retrofit services (ProjectQueryApi, VipApi,
 * LoginService ...) on one OkHttp client, with Gson bodies that read a 1 as true and RxJava 2
 * calls; enqueued calls answer on the main thread. The base URL is read from the system property
 * "app.backend.url".
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "app.backend.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static volatile ApiClient instance;

    private final OkHttpClient httpClient;
    private final Gson gson;
    private Retrofit retrofit;
    private String baseUrl;

    private ApiClient() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        BooleanConverter booleanConverter = new BooleanConverter();
        gson = new GsonBuilder()
                .registerTypeAdapter(Boolean.class, booleanConverter)
                .registerTypeAdapter(boolean.class, booleanConverter)
                .create();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an implementation of the given back-end service interface.
     */
    public <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * The Retrofit for the base URL now set; built again when the setting has changed since the
     * last call.
     */
    private synchronized Retrofit retrofit() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    // callbacks run on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit;
    }
}
