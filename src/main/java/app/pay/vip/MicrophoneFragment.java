/*
 * The concrete microphone fragment, which takes no arguments. It keeps the root view for findView
 * lookups, holds one component per class key, and dispatches its view-visitor hub once the view
 * exists. The builder only wraps its bundle into a new instance.
 */
package app.pay.vip;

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

public final class MicrophoneFragment extends MicrophoneBaseFragment implements HasComponents, ViewFinder {
  private View rootView;

  private final ViewVisitorHub injectHelper = new ViewVisitorHub();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  public static MicrophoneFragmentBuilder newBuilder() {
    return new MicrophoneFragmentBuilder();
  }

  /**
   * Empty because the fragment reads no arguments. It is still called from onCreate.
   */
  private void initArguments(Bundle savedInstanceState) {
  }

  @Override
  public <T> void putComponent(Class<T> componentType, T component) {
    providers.put(componentType, component);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T findView(int id) {
    // Returns null while no view exists. The cast is unchecked.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The fragment's own hub is current during base creation, and the previous hub is restored
    // after super.onCreate returns.
    ViewVisitorHub lastHelper = ViewVisitorHub.replaceCurrent(injectHelper);
    initArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewVisitorHub.replaceCurrent(lastHelper);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Kept so that findView can search this tree.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after the view is destroyed, so findView returns null from then on.
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Dispatched after the base class has set up the view.
    injectHelper.dispatch(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getComponent(Class<T> componentType) {
    // Returns null for unregistered types. There is one entry per class key.
    return (T) providers.get(componentType);
  }

  public static class MicrophoneFragmentBuilder extends FragmentBuilder<MicrophoneFragmentBuilder, MicrophoneBaseFragment> {

    @Override
    public MicrophoneBaseFragment build() {
      MicrophoneFragment f = new MicrophoneFragment();
      // The builder's arguments bundle becomes the fragment's arguments.
      f.setArguments(arguments);
      return f;
    }
  }
}
