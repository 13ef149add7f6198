/*
 * Holds the tab position passed in as the fragment argument and hands it, together with the
 * context and view binding, to a new VipPresenter; the page uses the fragment_qs_pay_vip layout.
 */
package app.pay.vip;

import com.miudrive.kugou.R;

import qs.base.BaseFragment;
import qs.binding.VipRechargeBindingBase;
import qs.annotation.Arg;

@qs.annotation.FragmentArgs
public class PayVipFragment extends
    BaseFragment<VipPresenter, VipRechargeBindingBase> {

  @Arg("vipTapPosition")
  int vipTapPosition;

  @Override
  protected VipPresenter createPresenter(VipRechargeBindingBase viewBinding) {
    // The int is copied into the presenter here, so later writes to vipTapPosition do not reach
    // it.
    return new VipPresenter(getContext(), viewBinding, vipTapPosition);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_qs_pay_vip;
  }

}
