/*
 * Builds the VIP fragment through InjectedBuilder, which writes the tab position into the
 * arguments; at creation the value is read back into vipTapPosition ahead of the base onCreate.
 * For the length of that onCreate call, this fragment's private ViewVisitorHub replaces the
 * current one, and the prior hub is reinstated afterwards. The inflated root is held from
 * onCreateView to onDestroyView so that findView can look up ids in it. Once the view exists, the
 * hub dispatches to the fragment. Components are stored per class key, so putting a second one for
 * a class overwrites the first.
 */
package app.pay.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PayVipTapFragmentInjected extends PayVipFragment implements
    qs.components.HasComponents,
    ui.views.ViewFinder {
  public static final String VIP_TAP_POSITION = "vipTapPosition";

  public static InjectedBuilder newBuilder() {
    return new InjectedBuilder();
  }

  private final ui.views.ViewVisitorHub finder = new ui.views.ViewVisitorHub();

  private final Map<Class<?>, Object> components = new HashMap<>();

  private View mView;

  private void init(Bundle savedState) {
    injectArguments();
  }

  private void injectArguments() {
    Bundle args = this.getArguments();
    // With no arguments set, vipTapPosition stays at its default of 0.
    if (args == null) {
      return;
    }
    if (args.containsKey(VIP_TAP_POSITION)) {
      this.vipTapPosition = args.getInt(VIP_TAP_POSITION);
    }
  }

  @Override
  public <T> void putComponent(Class<T> clazz, T component) {
    components.put(clazz, component);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T findView(int id) {
    // Outside the onCreateView to onDestroyView window mView is null, and this returns null
    // instead of searching.
    return mView == null ? null : (T) mView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedState) {
    // The previous hub is captured here and put back after the base onCreate. This limits the swap
    // to injection and base creation.
    ui.views.ViewVisitorHub watcher = ui.views.ViewVisitorHub.replaceCurrent(finder);
    init(savedState);
    super.onCreate(savedState);
    ui.views.ViewVisitorHub.replaceCurrent(watcher);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
    mView = super.onCreateView(inflater, parent, savedState);
    return mView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedState) {
    super.onViewCreated(view, savedState);
    // Dispatches only after the base view setup has finished, so the visitors can find views
    // through findView.
    finder.dispatch(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getComponent(Class<T> clazz) {
    // The unchecked cast is sound only as long as putComponent is the only writer, because it
    // pairs each class key with an instance of that class.
    return (T) components.get(clazz);
  }

  public static class InjectedBuilder
      extends qs.builder.FragmentBuilder<InjectedBuilder, PayVipFragment> {

    @Override
    public PayVipFragment build() {
      PayVipTapFragmentInjected fragment = new PayVipTapFragmentInjected();
      fragment.setArguments(arguments);
      return fragment;
    }

    public InjectedBuilder setVipTapPosition(int value) {
      arguments.putInt(VIP_TAP_POSITION, value);
      return this;
    }
  }

}
