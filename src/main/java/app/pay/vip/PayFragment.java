package app.pay.vip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import qs.base.BaseFragment;
import qs.base.BasePresenter;
import qs.binding.PayFragmentBinding;

/**
 * The pay screen (frag_pay): the microphone page and the VIP page in its pager, as their
 * presenters expect (right on the microphone page shows the VIP page, left from the VIP page's
 * microphone button the microphone page). It opens on the microphone page; the VIP page is made
 * when it is first shown.
 */
public class PayFragment extends BaseFragment<BasePresenter<?>, PayFragmentBinding> {

    @Override
    protected BasePresenter<?> createPresenter(PayFragmentBinding binding) {
        return null;
    }

    /** The shown page takes the focus itself (the microphone page gives it to its picture). */
    @Override
    protected boolean needAutoFocus() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding.pagerContainer.getAdapter() == null) {
            binding.pagerContainer.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return position == 0 ? MicrophoneFragment.newBuilder().build()
                            : PayVipTapFragmentInjected.newBuilder().build();
                }

                @Override
                public int getItemCount() {
                    return 2;
                }
            });
            // focus coming into the pager goes to the shown page's views before the pager's list
            ((ViewGroup) binding.pagerContainer.getChildAt(0)).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }
}
