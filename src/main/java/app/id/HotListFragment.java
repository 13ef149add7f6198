/*
 * The concrete hot-list fragment. It copies hotId and hotName from its arguments bundle into the
 * inherited fields before base creation runs. It keeps the root view for findView lookups, holds
 * one component per class key, and dispatches its own view-visitor hub once the view exists. The
 * nested builder writes both values under the same keys that readArguments reads.
 */
package app.id;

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

public final class HotListFragment extends HotListBaseFragment implements HasComponents, ViewFinder {
  public static final String HOT_ID = "hotId";

  public static final String HOT_NAME = "hotName";

  private View rootView;

  private final ViewVisitorHub injectHelper = new ViewVisitorHub();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  public static HotListFragmentBuilder newBuilder() {
    return new HotListFragmentBuilder();
  }

  /**
   * savedInstanceState is ignored, so the arguments are read again on every creation.
   */
  private void initArguments(Bundle savedInstanceState) {
    readArguments();
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args == null) {
      return;
    }
    // Each containsKey check leaves the field untouched when the key is absent, so a missing
    // argument never overwrites a value with null.
    if (args.containsKey(HOT_ID)) {
      hotId = args.getString(HOT_ID);
    }
    if (args.containsKey(HOT_NAME)) {
      hotName = args.getString(HOT_NAME);
    }
  }

  @Override
  public <T> void putComponent(Class<T> componentType, T component) {
    providers.put(componentType, component);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T findView(int id) {
    // Returns null before onCreateView and after onDestroyView. The cast is unchecked, so asking
    // for the wrong view type fails at the caller.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's hub is current only while the arguments are read and super.onCreate runs,
    // and the previous hub is restored afterwards. Reading the arguments first means hotId and
    // hotName are already set when the base class creates its state.
    ViewVisitorHub lastHelper = ViewVisitorHub.replaceCurrent(injectHelper);
    initArguments(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewVisitorHub.replaceCurrent(lastHelper);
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
    // Dispatch runs after super.onViewCreated, so the view tree is already in place for the
    // visitors.
    injectHelper.dispatch(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getComponent(Class<T> componentType) {
    // Returns null for a type that was never put, and a later putComponent for the same class
    // replaces the earlier one.
    return (T) providers.get(componentType);
  }

  public static class HotListFragmentBuilder extends FragmentBuilder<HotListFragmentBuilder, HotListBaseFragment> {

    @Override
    public HotListBaseFragment build() {
      HotListFragment f = new HotListFragment();
      f.setArguments(arguments);
      return f;
    }

    public HotListFragmentBuilder setHotId(String arg) {
      arguments.putString(HOT_ID, arg);
      return this;
    }

    public HotListFragmentBuilder setHotName(String arg) {
      arguments.putString(HOT_NAME, arg);
      return this;
    }
  }
}
