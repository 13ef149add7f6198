package net.client;

import android.text.TextUtils;

import com.qs.kugou.tv.base.BaseResponseModel;

import qs.log.Logger;
import qs.toast.ToastUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of a back-end call that answers a {@link BaseResponseModel}: a reply with code 0
 * goes to {@link #onSuccess}; an HTTP error, a reply with another code, or a failed request goes to
 * {@link #onRequestFailed}, which shows the message as a toast unless error messages are off. A
 * cancelled call reports nothing.
 */
public abstract class ApiResponseCallback implements Callback<BaseResponseModel> {
    static final int CODE_SUCCESS = 0;
    static final int CODE_NETWORK_ERROR = -1;

    private boolean showErrorMsg = true;

    public ApiResponseCallback setShowErrorMsg(boolean showErrorMsg) {
        this.showErrorMsg = showErrorMsg;
        return this;
    }

    protected abstract void onSuccess(String url, BaseResponseModel response);

    protected void onRequestFailed(String url, int errorCode, String errorMsg) {
        Logger.error("request failed: " + url + " code=" + errorCode + " msg=" + errorMsg);
        if (showErrorMsg && !TextUtils.isEmpty(errorMsg)) {
            ToastUtil.show(errorMsg);
        }
    }

    @Override
    public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
        if (call.isCanceled()) {
            return;
        }
        String url = call.request().url().toString();
        if (!response.isSuccessful()) {
            onRequestFailed(url, response.code(), response.message());
            return;
        }
        BaseResponseModel body = response.body();
        if (body == null) {
            onRequestFailed(url, response.code(), "empty response");
        } else if (body.getCode() != CODE_SUCCESS) {
            onRequestFailed(url, body.getCode(), body.getMsg());
        } else {
            onSuccess(url, body);
        }
    }

    @Override
    public void onFailure(Call<BaseResponseModel> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onRequestFailed(call.request().url().toString(), CODE_NETWORK_ERROR, t.getMessage());
    }
}
