/*
 * Concrete subclass of the opus playlist dialog that also reads its starting position from the
 * arguments. The builder stores the value under PLAYER_POSITION_KEY, and onCreate copies it into
 * initialPosition before the superclass is created, with this fragment's ViewVisitorHub made
 * current for that span. It also keeps a class-keyed component map and finds views by id in the
 * root view held between onCreateView and onDestroyView. The hub is dispatched once the view is
 * created.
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

public final class OpusPlayListFragment extends OpusPlayListDialogFragment implements HasComponents, ViewFinder {
  public static final String PLAYER_POSITION_KEY = "playerPosition";

  public static OpusPlayListFragmentBuilder newBuilder() {
    return new OpusPlayListFragmentBuilder();
  }

  private View rootView;

  private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

  private final Map<Class<?>, Object> providers = new HashMap<>();

  private void initArguments(Bundle savedInstanceState) {
    readPlayerPosition();
  }

  /**
   * A missing bundle or key leaves initialPosition unchanged, so a builder without
   * setPlayerPosition yields position 0.
   */
  private void readPlayerPosition() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey(PLAYER_POSITION_KEY)) {
        initialPosition = bundle.getInt(PLAYER_POSITION_KEY);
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
    // Runs before super.onCreate, so initialPosition is already set while the superclass is
    // created.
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

  public static class OpusPlayListFragmentBuilder extends FragmentBuilder<OpusPlayListFragmentBuilder, OpusPlayListDialogFragment> {
    @Override
    public OpusPlayListDialogFragment build() {
      OpusPlayListFragment fragment = new OpusPlayListFragment();
      fragment.setArguments(arguments);
      return fragment;
    }

    /**
     * For example, setPlayerPosition(3) passes 3 both to OpusAdapter and to the list's
     * setSelectedPosition.
     */
    public OpusPlayListFragmentBuilder setPlayerPosition(int playerPosition) {
      arguments.putInt(PLAYER_POSITION_KEY, playerPosition);
      return this;
    }
  }
}
