/*
 * Concrete fragment, created through its Builder, which stores singerId in the arguments Bundle;
 * onCreate copies it back into the inherited field before the base onCreate runs. While that base
 * call runs, the fragment's own ViewVisitorHub is installed as the current one, and the previous
 * hub is restored afterwards. onViewCreated dispatches the hub against this fragment. The root
 * view is kept between onCreateView and onDestroyView for findView, and components are stored per
 * class key.
 */
package app.accompaniment;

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

public final class SingerAccFragment extends SingerAccBaseFragment implements HasComponents, ViewFinder {

    public static final String SINGER_ID_KEY = "singerId";

    /**
     * Hub that is current only during onCreate and is dispatched once the view exists.
     */
    private final ViewVisitorHub lifecycleHelper = new ViewVisitorHub();

    /**
     * A second provider under the same class key replaces the first.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private View rootView;

    public static SingerAccFragment.Builder newBuilder() {
        return new SingerAccFragment.Builder();
    }

    /**
     * The saved state is not read; the value comes only from the arguments Bundle.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        readArguments();
    }

    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key leaves singerId unchanged; a key stored with a null value sets it to
            // null.
            if (arguments.containsKey(SINGER_ID_KEY)) {
                this.singerId = arguments.getString(SINGER_ID_KEY);
            }
        }
    }

    @Override
    public <T> void putComponent(Class<T> key, T provider) {
        providers.put(key, provider);
    }


    @Override
    public <T extends View> T findView(int id) {
        // Null before onCreateView and after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceCurrent returns the hub it replaces; restoring it at the end limits the swap to
        // this call.
        final ViewVisitorHub oldHelper = ViewVisitorHub.replaceCurrent(lifecycleHelper);
        // Read before the base onCreate so that base initialization sees singerId.
        restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewVisitorHub.replaceCurrent(oldHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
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
        // Dispatched after the base call so visitors see the created view hierarchy.
        lifecycleHelper.dispatch(this);
    }

    @Override
    public <T> T getComponent(Class<T> key) {
        // Unchecked cast; returns null when nothing is registered under the key.
        return (T) providers.get(key);
    }

    public static class Builder extends FragmentBuilder<SingerAccFragment.Builder, SingerAccBaseFragment> {
        @Override
        public SingerAccBaseFragment build() {
            final SingerAccFragment fragment = new SingerAccFragment();
            // Setter calls must come before build, because the Bundle is attached here.
            fragment.setArguments(arguments);
            return fragment;
        }

        public SingerAccFragment.Builder setSingerId(String singerId) {
            arguments.putString(SINGER_ID_KEY, singerId);
            return this;
        }
    }
}
