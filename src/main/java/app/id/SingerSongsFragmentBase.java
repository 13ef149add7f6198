/*
 * Carries the singer id as an @Arg field and builds a SingerSongsPresenter from the context,
 * binding and that id.
 */
package app.id;

import qs.base.BaseFragment;
import qs.binding.MusicListBindingBase;
import qs.annotation.Arg;
import qs.annotation.FragmentArgs;

@FragmentArgs
public class SingerSongsFragmentBase extends BaseFragment<SingerSongsPresenter, MusicListBindingBase> {
    @Arg String singerId;

    @Override
    protected SingerSongsPresenter createPresenter(MusicListBindingBase viewDataBinding) {
        return new SingerSongsPresenter(getContext(), viewDataBinding, singerId);
    }

}
