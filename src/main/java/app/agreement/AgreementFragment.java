/*
 * Concrete fragment that moves four launch arguments through a Bundle. The nested builder writes
 * them under the KEY_ constants and sets them as arguments, and onCreate copies them back into the
 * base class's fields. It keeps the inflated root view between onCreateView and onDestroyView so
 * findView can look up children. It also holds a per-class component map and, once the view
 * exists, dispatches its own ViewVisitorHub over itself.
 */
package app.agreement;

import android.view.View;

public final class AgreementFragment extends app.agreement.AgreementFragmentBase implements qs.components.HasComponents, ui.views.ViewFinder {
	/**
	 * Bundle keys shared by the builder's with methods and readArgumentsIntoFields, so changing a
	 * key on only one side would leave that field unset.
	 */
	public static final java.lang.String KEY_JUMP_MODEL = "jumpModel";
	public static final java.lang.String KEY_TYPE = "type";
	public static final java.lang.String KEY_KEYWORD = "keyword";
	public static final java.lang.String KEY_VALUE = "value";

	private View rootView;
  private final ui.views.ViewVisitorHub injector = new ui.views.ViewVisitorHub();
	/**
	 * Holds at most one component per class; calling putComponent again with the same class
	 * replaces the earlier entry.
	 */
	private final java.util.Map<java.lang.Class<?>, java.lang.Object> injectables = new java.util.HashMap<>();

	public static app.agreement.AgreementFragment.AgreementFragmentBuilder builder() {
		return new app.agreement.AgreementFragment.AgreementFragmentBuilder();
	}

	private void initInjection(android.os.Bundle savedInstanceState) {
		readArgumentsIntoFields();
	}

	/**
	 * Only keys that are present overwrite a field; a missing key leaves the inherited field at
	 * its default, null.
	 */
	private void readArgumentsIntoFields() {
		android.os.Bundle bundle = getArguments();
		if (bundle != null) {
			if (bundle.containsKey(KEY_JUMP_MODEL)) {
				this.jumpModel = (com.qs.kugou.tv.ui.main.model.MainItemSubModel) bundle.getSerializable(KEY_JUMP_MODEL);
			}
			if (bundle.containsKey(KEY_TYPE)) {
				this.type = bundle.getString(KEY_TYPE);
			}
			if (bundle.containsKey(KEY_KEYWORD)) {
				this.keyword = bundle.getString(KEY_KEYWORD);
			}
			if (bundle.containsKey(KEY_VALUE)) {
				this.value = bundle.getString(KEY_VALUE);
			}
		}
	}

	@Override
	public <T> void putComponent(java.lang.Class<T> type, T component) {
		injectables.put(type, component);
	}

	@Override
	public <T extends android.view.View> T findView(int id) {
		// Before onCreateView and after onDestroyView no hierarchy is held, so every lookup
		// returns null.
		if (rootView == null) {
			return null;
		}
		return rootView.findViewById(id);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		// 在 super.onCreate 期间让本 Fragment 的 injector 成为当前实例，之后恢复原来的
		ui.views.ViewVisitorHub old = ui.views.ViewVisitorHub.replaceCurrent(injector);
		// Arguments are copied before super.onCreate so the base class already sees filled fields
		// while it is being created.
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		ui.views.ViewVisitorHub.replaceCurrent(old);
	}

	@Override
	public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		rootView = view;
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		rootView = null;
	}

	@Override
	public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after the base class has finished its own view setup, so visitors see a complete
		// view.
		injector.dispatch(this);
	}

	@Override
	public <T> T getComponent(java.lang.Class<T> type) {
		// Unchecked cast that returns null when nothing was registered for the class.
		return (T) injectables.get(type);
	}

public static class AgreementFragmentBuilder extends qs.builder.FragmentBuilder<AgreementFragmentBuilder, app.agreement.AgreementFragmentBase> {
	@Override
	public app.agreement.AgreementFragmentBase build() {
		app.agreement.AgreementFragment fragment = new app.agreement.AgreementFragment();
		// The with methods fill the inherited arguments Bundle, and build attaches it to a new
		// fragment on each call.
		fragment.setArguments(arguments);
		return fragment;
	}

	public app.agreement.AgreementFragment.AgreementFragmentBuilder withJumpModel(com.qs.kugou.tv.ui.main.model.MainItemSubModel jumpModel) {
		arguments.putSerializable(KEY_JUMP_MODEL, jumpModel);
		return this;
	}

	public app.agreement.AgreementFragment.AgreementFragmentBuilder withKeyword(java.lang.String keyword) {
		arguments.putString(KEY_KEYWORD, keyword);
		return this;
	}

	public app.agreement.AgreementFragment.AgreementFragmentBuilder withType(java.lang.String type) {
		arguments.putString(KEY_TYPE, type);
		return this;
	}

	public app.agreement.AgreementFragment.AgreementFragmentBuilder withValue(java.lang.String value) {
		arguments.putString(KEY_VALUE, value);
		return this;
	}
}
}
