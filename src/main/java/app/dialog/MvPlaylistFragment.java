/*
 * Concrete subclass of the MV playlist dialog that adds a class-keyed component registry, view
 * lookup by id and a ViewVisitorHub. onCreate makes its hub current only while the superclass is
 * created, then restores the previous hub. onViewCreated dispatches the hub with this fragment
 * after the superclass has set up the view. The nested builder creates instances and passes on its
 * arguments bundle.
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

public final class MvPlaylistFragment extends MvPlaylistDialogFragment implements HasComponents, ViewFinder {
  public static MvPlaylistFragmentBuilder newBuilder() {
    return new MvPlaylistFragmentBuilder();
  }

  private View rootView;

  private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  private void readState(Bundle savedInstanceState) {
  }

  @Override
  public <T> void putComponent(Class<T> key, T value) {
    providers.put(key, value);
  }

  @Override
  public <T extends View> T findView(int viewId) {
    // Null outside the span between onCreateView and onDestroyView.
    return rootView == null ? null : rootView.findViewById(viewId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Install this fragment's hub while the superclass is created, then restore the previous one
    ViewVisitorHub previousEffectHandler = ViewVisitorHub.replaceCurrent(lifecycleHelper);
    readState(savedInstanceState);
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
      // Unchecked cast. Values put through putComponent match their key's type, and an unknown key
      // gives null.
      return (T) providers.get(key);
  }

  public static class MvPlaylistFragmentBuilder extends FragmentBuilder<MvPlaylistFragmentBuilder, MvPlaylistDialogFragment> {
    @Override
    public MvPlaylistDialogFragment build() {
      MvPlaylistFragment fragment = new MvPlaylistFragment();
      // PickDialogFragment's pager uses this builder for its first page.
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
