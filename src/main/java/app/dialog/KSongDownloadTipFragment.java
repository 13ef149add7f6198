/*
 * Concrete subclass of the download tip dialog that adds a per-class component registry, view
 * lookup by id and a ViewVisitorHub. During onCreate its own hub is made current around the
 * superclass's creation. Once the view exists, the hub is dispatched with this fragment. Instances
 * are made through the nested builder, which hands over its arguments bundle.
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

public final class KSongDownloadTipFragment extends KSongDownloadTipDialogFragment implements HasComponents, ViewFinder {
  public static KSongDownloadTipFragmentBuilder newBuilder() {
    return new KSongDownloadTipFragmentBuilder();
  }

  private View rootView;

  private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

  /**
   * Keyed by class. putComponent's signature ties each value to its key's type, so the unchecked
   * cast in getComponent holds for values stored through it, and a missing key returns null.
   */
  private final Map<Class<?>, Object> providers = new HashMap<>();

  private void readState(Bundle savedInstanceState) {
  }

  @Override
  public <T> void putComponent(Class<T> key, T value) {
    providers.put(key, value);
  }

  @Override
  public <T extends View> T findView(int viewId) {
    // Returns null before onCreateView and after onDestroyView, when rootView is unset.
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
      return (T) providers.get(key);
  }

  public static class KSongDownloadTipFragmentBuilder extends FragmentBuilder<KSongDownloadTipFragmentBuilder, KSongDownloadTipDialogFragment> {
    @Override
    public KSongDownloadTipDialogFragment build() {
      KSongDownloadTipFragment fragment = new KSongDownloadTipFragment();
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
