/*
 * Supplies the microphone pay screen's layout and builds a MicrophonePresenter over the inflated
 * binding with the fragment's context.
 */
package app.pay.vip;

import com.miudrive.kugou.R;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.MicrophoneBinding;

@FragmentArgs
public class MicrophoneBaseFragment extends BaseFragment<MicrophonePresenter, MicrophoneBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_changhong_pay_microphone;
    }

    @Override
    protected MicrophonePresenter createPresenter(MicrophoneBinding binding) {
        return new MicrophonePresenter(getContext(), binding);
    }
}
