package qs.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.KgGiveCode;

import app.kugou.api.ApiCallback;
import app.kugou.api.KgApi;
import io.reactivex.disposables.Disposable;
import qs.binding.ActivationBindingBase;
import qs.config.DeviceUtils;
import qs.toast.ToastUtil;

/**
 * The gift-code page (page:activationVip): the code entered is redeemed through
 * KgApi.giveCommonCode when Activate is pressed; a granted code shows the success views and
 * refreshes the user's VIP, a refused one shows the answer's message in the prompt.
 */
public class ActivationFragment extends Fragment implements ActivationPresenter.Listener {

    private ActivationBindingBase binding;
    private Disposable request;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activation, container, false);
        binding.setBinding(new ActivationPresenter(this));
        binding.setActivationSuccess(false);
        return binding.getRoot();
    }

    @Override
    public void onActivate() {
        // the layout shows one of its two inputs
        EditText input = DeviceUtils.isLeftLayout() ? binding.editText : binding.focusEditText;
        if (request != null) {
            request.dispose();
        }
        request = KgApi.giveCommonCode(String.valueOf(input.getText()).trim(), new ApiCallback<KgGiveCode>() {
            @Override
            public void onSuccess(KgGiveCode data) {
                if (binding != null) {
                    binding.setActivationSuccess(true);
                }
                UltimateTv.getInstance().refreshUserInfo(requireContext().getApplicationContext(), null);
            }

            @Override
            public void onError(int code, String message) {
                if (binding != null) {
                    binding.promptTextView.setText(message);
                }
                ToastUtil.show(message);
            }
        });
    }

    @Override
    public void onOpenHistory() {
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            request.dispose();
        }
        binding = null;
        super.onDestroyView();
    }
}
