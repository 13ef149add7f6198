/*
 * Base fragment that declares the four argument fields filled by AgreementFragment and passes them
 * unchanged into the presenter it creates. Pressing back asks the activity stack to exit the app
 * before the default handling runs.
 */
package app.agreement;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import app.prefs.ActivityStack;

import qs.base.BaseFragment;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;
import qs.binding.AgreementFragmentBinding;

@FragmentArgs
public class AgreementFragmentBase extends BaseFragment<AgreementPresenter, AgreementFragmentBinding> {

    /**
     * Package-private, so AgreementFragment in the same package can assign it directly from the
     * arguments.
     */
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
        ActivityStack.exitApp();
        return super.onBackPressed();
    }

    @Override
    protected AgreementPresenter createPresenter(AgreementFragmentBinding viewDataBinding) {
        // Arguments must already be read by this point, because the presenter keeps its own copies
        // of the values.
        return new AgreementPresenter(this, viewDataBinding, jumpModel, type, keyword, value);
    }
}
