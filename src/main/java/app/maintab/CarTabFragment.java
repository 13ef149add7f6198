/*
 * Car tab fragment whose Builder stores the tab type in the arguments bundle under
 * MAIN_TAB_TYPE_KEY. During onCreate it copies that value into mainTabType while its own
 * ViewVisitorHub is current, then puts the previous hub back. The root view from onCreateView
 * backs findView lookups until onDestroyView clears it, and onViewCreated dispatches the fragment
 * through the hub. Components put in by class are kept in a map for later getComponent calls.
 */
package app.maintab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import qs.components.HasComponents;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

public final class CarTabFragment extends MainHostFragment implements HasComponents, ViewFinder {

  public static final String MAIN_TAB_TYPE_KEY = "mainTabType";

  private final ViewVisitorHub scopeHolder = new ViewVisitorHub();

  private final Map<Class<?>, Object> services = new HashMap<>();

  private View rootView;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * savedInstanceState is not read; the tab type always comes from the arguments, which the
   * framework keeps across recreation.
   */
  private void restoreState(Bundle savedInstanceState) {
    readMainTabType();
  }

  private void readMainTabType() {
    Bundle bundle = getArguments();
    // With no arguments or no key, mainTabType keeps whatever value it already had.
    if (bundle != null) {
      if (bundle.containsKey(MAIN_TAB_TYPE_KEY)) {
        mainTabType = bundle.getString(MAIN_TAB_TYPE_KEY);
      }
    }
  }

  @Override
  public <T> void putComponent(Class<T> type, T instance) {
    services.put(type, instance);
  }

  @Override
  public <T extends View> T findView(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // this fragment's hub is current while the arguments are read and the base class is created
    ViewVisitorHub oldHub = ViewVisitorHub.replaceCurrent(scopeHolder);
    restoreState(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewVisitorHub.replaceCurrent(oldHub);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
    scopeHolder.dispatch(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getComponent(Class<T> type) {
    return (T) services.get(type);
  }

  public static class Builder extends qs.builder.FragmentBuilder<Builder, MainHostFragment> {

    @Override
    public MainHostFragment build() {
      CarTabFragment fragment = new CarTabFragment();
      fragment.setArguments(arguments);
      return fragment;
    }

    public Builder withMainTabType(String mainTabType) {
      arguments.putString(MAIN_TAB_TYPE_KEY, mainTabType);
      return this;
    }
  }
}
