/*
 * This concrete fragment is the one the builder creates. It copies bundle arguments into the
 * inherited @Arg fields before the base onCreate builds the presenter. It keeps the inflated root
 * view for findView lookups and holds a map of components keyed by class. A private ViewVisitorHub
 * is installed as current only around creation, and that hub is dispatched once the view exists.
 */
package app.ixdetro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ui.views.ViewVisitorHub;

/**
 * <p>
 * MV播放
 */
public final class IxdeTroFragment extends IxdeTroBaseFragment implements qs.components.HasComponents, ui.views.ViewFinder {

    /**
     * readArguments and the builder share these keys; position and current are stored under names
     * that differ from the fields they fill.
     */
    public static final String ARG_IS_PLAY_MUSIC = "isPlayMusic";
    public static final String ARG_MV_ID_LIST = "mvIdList";
    public static final String ARG_POSITION = "position";
    public static final String ARG_CURRENT = "current";
    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private View rootView;

	public static IxdeTroBuilder newBuilder() {
		return new IxdeTroBuilder();
	}

	/**
	 * The saved bundle is ignored here; restored player state is applied later in createPresenter.
	 */
	private void onCreateArgs(Bundle savedInstanceState) {
		readArguments();
	}

	private void readArguments() {
		Bundle arguments = getArguments();
		// A missing key leaves its field at the default (0, false or null), so a fragment built
		// without setMvIdList passes a null list to the view model.
		if (arguments == null) {
			return;
		}
		if (arguments.containsKey(ARG_MV_ID_LIST)) {
			mvIdList = arguments.getStringArrayList(ARG_MV_ID_LIST);
		}
		if (arguments.containsKey(ARG_POSITION)) {
			mvPosition = arguments.getInt(ARG_POSITION);
		}
		if (arguments.containsKey(ARG_CURRENT)) {
			mvCurrent = arguments.getInt(ARG_CURRENT);
		}
        if (arguments.containsKey(ARG_IS_PLAY_MUSIC)) {
            isPlayMusic = arguments.getBoolean(ARG_IS_PLAY_MUSIC);
        }
	}

	@Override
	public <T> void putComponent(Class<T> key, T value) {
		instances.put(key, value);
	}

	@Override
	public <T extends View> T findView(int id) {
		// Returns null before onCreateView has run and after onDestroyView has cleared the root.
		if (rootView == null) {
			return null;
		}
		return rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The swap encloses super.onCreate, so calls made against the current hub while the base
		// class creates this fragment reach lifecycleHelper; the previous hub is then put back.
		ViewVisitorHub previous = ViewVisitorHub.replaceCurrent(lifecycleHelper);
		onCreateArgs(savedInstanceState);
		super.onCreate(savedInstanceState);
		ViewVisitorHub.replaceCurrent(previous);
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
		// Dispatched after the base view setup, when rootView is already set and findView can
		// resolve ids.
		lifecycleHelper.dispatch(this);
	}

	@Override
	public <T> T getComponent(Class<T> key) {
		// Unchecked cast; the result has type T only when the value was stored through
		// putComponent under the same class key.
		return (T) instances.get(key);
	}

	public static class IxdeTroBuilder extends qs.builder.FragmentBuilder<IxdeTroBuilder, IxdeTroBaseFragment> {

        @Override
        public IxdeTroBaseFragment build() {
            // The declared return type is the base class, but this subclass is what gets
            // instantiated, so readArguments runs on creation.
            IxdeTroFragment ixdeTroFragment = new IxdeTroFragment();
            ixdeTroFragment.setArguments(arguments);
            return ixdeTroFragment;
        }

        public IxdeTroBuilder setCurrent(int current) {
			arguments.putInt(ARG_CURRENT, current);
			return this;
		}

		public IxdeTroBuilder setPlayMusic(boolean isPlayMusic) {
			arguments.putBoolean(ARG_IS_PLAY_MUSIC, isPlayMusic);
			return this;
		}

		public IxdeTroBuilder setMvIdList(ArrayList<String> mvIdList) {
			arguments.putStringArrayList(ARG_MV_ID_LIST, mvIdList);
			return this;
		}

		public IxdeTroBuilder setPosition(int position) {
			arguments.putInt(ARG_POSITION, position);
			return this;
		}
	}
}
