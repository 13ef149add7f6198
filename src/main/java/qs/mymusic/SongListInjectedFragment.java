package qs.mymusic;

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

/**
 * Extends SongListFragment with a registry of components keyed by class and a view finder, and is
 * obtained through its nested Builder. During the base onCreate, this fragment's ViewVisitorHub is
 * made current, and the earlier hub is restored right after. After the view is created,
 * onViewCreated dispatches the hub with this fragment as target. rootView exists only from
 * onCreateView until onDestroyView, and findView yields null outside that span.
 */
public final class SongListInjectedFragment extends SongListFragment implements HasComponents, ViewFinder {
   private View rootView = null;
   private final ViewVisitorHub injector = new ViewVisitorHub();
   /**
    * Stores one component per class; a later put for the same class replaces the earlier one.
    */
   private final Map<Class<?>, Object> instanceMap = new HashMap<>();

   public static SongListInjectedFragment.Builder createBuilder() {
      return new SongListInjectedFragment.Builder();
   }

   @Override
   public <T> void putComponent(Class<T> componentClass, T component) {
      instanceMap.put(componentClass, component);
   }

   @Override
   public <T extends View> T findView(int resId) {
      return rootView == null ? null : rootView.findViewById(resId);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Remembers the displaced hub so it can be reinstated after the base onCreate.
      ViewVisitorHub previous = ViewVisitorHub.replaceCurrent(injector);
      injectFromBundle(savedInstanceState);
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
      // Dispatch follows the base onViewCreated, when rootView is already set for findView.
      injector.dispatch(this);
   }

   @SuppressWarnings("unchecked")
   @Override
   public <T> T getComponent(Class<T> componentClass) {
      // Sound because putComponent stores each value under its own class; a missing class returns
      // null.
      return (T) instanceMap.get(componentClass);
   }

   private void injectFromBundle(Bundle savedInstanceState) {
   }

   public static class Builder extends FragmentBuilder<SongListInjectedFragment.Builder, SongListFragment> {

      @Override
      public SongListFragment build() {
         SongListInjectedFragment fragment = new SongListInjectedFragment();
         // Returns the injected subclass typed as SongListFragment, with the arguments gathered by
         // the builder.
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
