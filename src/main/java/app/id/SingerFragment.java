/*
 * The concrete singer-songs fragment. It copies singerId from its arguments bundle into the
 * inherited field before base creation runs. It keeps the root view for findView lookups, holds
 * one component per class key, and dispatches its view-visitor hub after the view is created. The
 * nested builder stores singerId under the key that readArguments reads.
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

public final class SingerFragment extends SingerSongsFragmentBase implements HasComponents, ViewFinder {
  /**
   * This key is shared by readArguments and SingerFragmentBuilder.setSingerId.
   */
  public static final String SINGER_ID = "singerId";

  private View rootView;

  private final ViewVisitorHub injectHelper = new ViewVisitorHub();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  public static SingerFragmentBuilder newBuilder() {
    return new SingerFragmentBuilder();
  }

  private void initArguments(Bundle savedInstanceState) {
    readArguments();
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args == null) {
      return;
    }
    // When the key is absent, singerId keeps whatever value it already had.
    if (args.containsKey(SINGER_ID)) {
      singerId = args.getString(SINGER_ID);
    }
  }

  @Override
  public <T> void putComponent(Class<T> componentType, T component) {
    providers.put(componentType, component);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T findView(int id) {
    // Returns null whenever no view exists. The unchecked cast means a wrong type fails at the
    // caller.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This hub is current only while the arguments are read and the base onCreate runs, and the
    // previous one is restored afterwards. Reading the arguments first gives the base class the
    // singerId.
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
    // The hub visits this fragment only after the base class has finished setting up the view.
    injectHelper.dispatch(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getComponent(Class<T> componentType) {
    // Returns null for a class that was never registered.
    return (T) providers.get(componentType);
  }

  public static class SingerFragmentBuilder extends FragmentBuilder<SingerFragmentBuilder, SingerSongsFragmentBase> {

    @Override
    public SingerSongsFragmentBase build() {
      SingerFragment f = new SingerFragment();
      // The builder's accumulated arguments bundle becomes the fragment's arguments.
      f.setArguments(arguments);
      return f;
    }

    public SingerFragmentBuilder setSingerId(String arg) {
      arguments.putString(SINGER_ID, arg);
      return this;
    }
  }
}
