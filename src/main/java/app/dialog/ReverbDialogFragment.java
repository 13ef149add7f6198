/*
 * Concrete subclass of NewLocalDialogFragment that takes a reverb index from its arguments and
 * writes it to the inherited selectedOption field. The builder stores the index under
 * REVERB_INDEX_KEY, and onCreate reads it before calling the superclass, with this fragment's
 * ViewVisitorHub made current and the previous hub restored afterwards. It also keeps a
 * class-keyed component map and finds views by id in the root view kept between onCreateView and
 * onDestroyView. The hub is dispatched once the view is created.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.components.HasComponents;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

public final class ReverbDialogFragment extends NewLocalDialogFragment implements HasComponents, ViewFinder {
  public static final String REVERB_INDEX_KEY = "reverbIndex";

  public static ReverbDialogFragmentBuilder newBuilder() {
    return new ReverbDialogFragmentBuilder();
  }

  private View rootView;

  private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  private void initArguments(Bundle savedInstanceState) {
    readReverbIndex();
  }

  /**
   * With no bundle or no key, selectedOption keeps whatever value the superclass gave it.
   */
  private void readReverbIndex() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey(REVERB_INDEX_KEY)) {
        selectedOption = bundle.getInt(REVERB_INDEX_KEY);
      }
    }
  }

  @Override
  public <T> void putComponent(Class<T> key, T value) {
    providers.put(key, value);
  }

  @Override
  public <T extends View> T findView(int viewId) {
    return rootView == null ? null : rootView.findViewById(viewId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Install this fragment's hub while the superclass is created, then restore the previous one
    ViewVisitorHub previousEffectHandler = ViewVisitorHub.replaceCurrent(lifecycleHelper);
    // Reading the index before super.onCreate lets the superclass see the chosen option during its
    // own creation.
    initArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewVisitorHub.replaceCurrent(previousEffectHandler);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleHelper.dispatch(this);
  }

  @Override
  public <T> T getComponent(Class<T> key) {
      return (T) providers.get(key);
  }

  /**
   * build returns the NewLocalDialogFragment type, so callers get the base class while the
   * instance is this subclass. For example, setReverbIndex(2) leads to selectedOption being 2.
   */
  public static class ReverbDialogFragmentBuilder extends FragmentBuilder<ReverbDialogFragmentBuilder, NewLocalDialogFragment> {
    @Override
    public NewLocalDialogFragment build() {
      ReverbDialogFragment fragment = new ReverbDialogFragment();
      fragment.setArguments(arguments);
      return fragment;
    }

    public ReverbDialogFragmentBuilder setReverbIndex(int reverbIndex) {
      arguments.putInt(REVERB_INDEX_KEY, reverbIndex);
      return this;
    }
  }
}
