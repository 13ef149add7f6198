/*
 * Concrete VIP fragment built through its nested Builder, which stores the tab position in the
 * argument Bundle. onCreate copies that value back into vipTapPosition before the base onCreate
 * runs, while this fragment's own ViewVisitorHub is the current hub; afterwards the previous hub
 * is restored. The root view is kept from onCreateView until onDestroyView so findView can search
 * it. After the view is created the hub dispatches to this fragment. Components are kept in a map
 * keyed by their class, one per class.
 */
package app.pay.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PayVipTapFragment extends PayVipFragment implements
    qs.components.HasComponents,
    ui.views.ViewFinder {
  public static final String VIP_TAP_POSITION = "vipTapPosition";

  public static Builder newBuilder() {
    return new Builder();
  }

  private final ui.views.ViewVisitorHub finder = new ui.views.ViewVisitorHub();

  private final Map<Class<?>, Object> components = new HashMap<>();

  private View mView;

  private void init(Bundle savedState) {
    injectArguments();
  }

  private void injectArguments() {
    Bundle args = this.getArguments();
    if (args == null) {
      return;
    }
    // When the key is absent the field keeps its current value, which is 0 for a fresh instance.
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
    // Returns null before onCreateView and after onDestroyView, because mView is only set between
    // those two calls.
    return mView == null ? null : (T) mView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedState) {
    // replaceCurrent returns the hub that was current before, and it is put back after the base
    // onCreate, so the swap only covers argument injection and base creation.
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
    finder.dispatch(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getComponent(Class<T> clazz) {
    return (T) components.get(clazz);
  }

  public static class Builder
      extends qs.builder.FragmentBuilder<Builder, PayVipFragment> {

    @Override
    public PayVipFragment build() {
      // Returns the subclass under the base type, so callers get the injection and view-finding
      // behaviour without naming this class.
      PayVipTapFragment fragment = new PayVipTapFragment();
      fragment.setArguments(arguments);
      return fragment;
    }

    public Builder setVipTapPosition(int value) {
      arguments.putInt(VIP_TAP_POSITION, value);
      return this;
    }
  }

}
