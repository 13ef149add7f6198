package app.agreement;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.AppManager;

import qs.base.BaseFragment;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.binding.AgreementFragmentBinding;

@FragmentArgs
public class AgreementFragmentBase extends BaseFragment<AgreementPresenter, AgreementFragmentBinding> {

    @Arg
    MainItemSubModel jumpModel;

    @Arg
    String type;

    @Arg
    String keyword;

    @Arg
    String value;

    @Override
    public boolean onBackPressed() {
        AppManager.getInstance().finishAll();
        return super.onBackPressed();
    }

    @Override
    protected AgreementPresenter createPresenter(AgreementFragmentBinding viewDataBinding) {
        return new AgreementPresenter(this, viewDataBinding, jumpModel, type, keyword, value);
    }
}
