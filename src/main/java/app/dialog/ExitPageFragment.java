/*
 * Exit-confirmation dialog built from arguments, extending ExitPlayerFragment with a typed
 * component map and view lookup. onCreate copies exitPage, isInit and isOldPlayerState from the
 * arguments into the inherited fields before super.onCreate. The parent therefore already has them
 * when it builds its texts in onCreateView. Its own ViewVisitorHub is installed as current during
 * creation and is dispatched with this fragment once the view exists. Builder writes the same
 * argument keys that readArguments reads.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import ui.views.ViewVisitorHub;

public final class ExitPageFragment extends ExitPlayerFragment implements qs.components.HasComponents, ui.views.ViewFinder {
   public static final String ARG_IS_OLD_PLAYER_STATE = "isOldPlayerState";
   public static final String ARG_IS_INIT = "isInit";
   public static final String ARG_EXIT_PAGE = "exitPage";
   /**
    * Keyed by the Class passed to putComponent; a second put for the same class replaces the
    * first.
    */
   private final Map<Class<?>, Object> objectsByClass = new HashMap<>();
   private final ViewVisitorHub lifecycleRegistry = new ViewVisitorHub();
   private View rootView;

   @Override
   public <T> void putComponent(Class<T> type, T object) {
      objectsByClass.put(type, object);
   }

   @Override
   public <T> T getComponent(Class<T> type) {
      // Unchecked cast; returns null when nothing was put for the type.
      return (T) objectsByClass.get(type);
   }

   /**
    * savedInstanceState is not read; state comes back from the arguments, which the framework
    * keeps across recreation.
    */
   private void restoreState( Bundle savedInstanceState) {
      readArguments();
   }

   private void readArguments() {
      Bundle arguments = getArguments();
      if (arguments == null) {
         return;
      }

      // Each field is set only when its key is present, so a missing key keeps the default:
      // exitPage 0, which is TYPE_K, and both flags false.
      if (arguments.containsKey(ARG_EXIT_PAGE)) {
         exitPage = arguments.getInt(ARG_EXIT_PAGE);
      }
      if (arguments.containsKey(ARG_IS_INIT)) {
         isInit = arguments.getBoolean(ARG_IS_INIT);
      }
      if (arguments.containsKey(ARG_IS_OLD_PLAYER_STATE)) {
         isOldPlayerState = arguments.getBoolean(ARG_IS_OLD_PLAYER_STATE);
      }
   }

   @Override
   public void onCreate( Bundle savedInstanceState) {
      // replaceCurrent returns the hub it displaced, which is put back afterwards so the swap
      // covers only this fragment's creation.
      ViewVisitorHub previous = ViewVisitorHub.replaceCurrent(lifecycleRegistry);
      restoreState(savedInstanceState);
      super.onCreate(savedInstanceState);
      ViewVisitorHub.replaceCurrent(previous);
   }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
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
    public <T extends View> T findView(int id) {
      View view = rootView;
        // Null before onCreateView and after onDestroyView.
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleRegistry.dispatch(this);
    }

   public static Builder newBuilder() {
      return new Builder();
   }

   /**
    * build is declared to return ExitPlayerFragment but creates an ExitPageFragment, so the
    * arguments written here are read back by readArguments.
    */
   public static class Builder extends qs.builder.FragmentBuilder<Builder, ExitPlayerFragment> {
      public Builder withExitPage(int exitPage) {
         arguments.putInt(ARG_EXIT_PAGE, exitPage);
        return this;
      }

      public Builder withInit(boolean isInit) {
         arguments.putBoolean(ARG_IS_INIT, isInit);
        return this;
      }

      public Builder withOldPlayerState(boolean isOldPlayerState) {
         arguments.putBoolean(ARG_IS_OLD_PLAYER_STATE, isOldPlayerState);
        return this;
      }

      @Override
      public ExitPlayerFragment build() {
         ExitPageFragment fragment = new ExitPageFragment();
         fragment.setArguments(arguments);
        return fragment;
      }
   }
}
