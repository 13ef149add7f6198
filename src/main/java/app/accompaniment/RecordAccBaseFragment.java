/*
 * Fragment base with no arguments; it creates a RecordAccPresenter from the context and the
 * account binding.
 */
package app.accompaniment;

import qs.annotation.FragmentArgs;
import qs.base.BaseFragment;
import qs.binding.BaseAccountBinding;

@FragmentArgs
public class RecordAccBaseFragment extends BaseFragment<RecordAccPresenter, BaseAccountBinding> {
    @Override
    protected RecordAccPresenter createPresenter(BaseAccountBinding binding) {
        return new RecordAccPresenter(getContext(), binding);
    }
}
