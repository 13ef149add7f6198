/*
 * Concrete MainTabBaseFragment2 that reads its tab type string from the argument bundle and adds a
 * view lookup and a component registry. MainTabFragmentBuilder stores the type under
 * "mainTabType", and build hands that Bundle to a new fragment. onCreate copies the type into
 * mainTabType before the base onCreate, so the presenter can be built with it. The root view is
 * held between onCreateView and onDestroyView for findView, and the ViewVisitorHub is current only
 * during the base onCreate, then dispatched once the view exists.
 */
package app.maintab;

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

public final class MainTabFragment2 extends MainTabBaseFragment2 implements HasComponents, ViewFinder {
    public static final String ARG_MAIN_TAB_TYPE="mainTabType";
    private View rootView;
    private final ViewVisitorHub lifecycleHelper=new ViewVisitorHub();
    /**
     * Keyed by class; a later put for the same class replaces the earlier one, and a missing class
     * returns null.
     */
    private final Map<Class<?>,Object> providers=new HashMap<>();

    public static MainTabFragmentBuilder newBuilder(){
        return new MainTabFragmentBuilder();
    }

    private void onPreCreate(Bundle bundle){
        readTabTypeArgument();
    }

    private void readTabTypeArgument(){
        Bundle bundle=getArguments();
        if(bundle!=null&&bundle.containsKey(ARG_MAIN_TAB_TYPE)){
            // A missing key leaves mainTabType null, so the presenter opens the saved tab or the
            // default one.
            mainTabType=bundle.getString(ARG_MAIN_TAB_TYPE);
        }
    }

    public static class MainTabFragmentBuilder extends FragmentBuilder<MainTabFragmentBuilder,MainTabBaseFragment2>{
        @Override
        public MainTabBaseFragment2 build(){
            MainTabFragment2 mainTabFragment2=new MainTabFragment2();
            mainTabFragment2.setArguments(arguments);
            return mainTabFragment2;
        }

        public MainTabFragmentBuilder setMainTabType(String str){
            // The value must be a decimal tab index, because the presenter reads it with
            // Integer.parseInt.
            arguments.putString(MainTabFragment2.ARG_MAIN_TAB_TYPE,str);
            return this;
        }
    }

    @Override // qs.component.HasComponents
    public <T> void putComponent(Class<T> cls,T t){
        this.providers.put(cls,t);
    }

    @Override // ui.views.ViewFinder
    public <T extends View> T findView(int i){
        View view=this.rootView;
        // Null before onCreateView and after onDestroyView, so lookups at those times return null.
        if(view==null){
            return null;
        }
        return (T)view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle){
        // The hub that was current before is put back after the base onCreate, and onPreCreate
        // runs first so mainTabType is already set.
        ViewVisitorHub replaceCurrent=ViewVisitorHub.replaceCurrent(this.lifecycleHelper);
        onPreCreate(bundle);
        super.onCreate(bundle);
        ViewVisitorHub.replaceCurrent(replaceCurrent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,ViewGroup viewGroup,Bundle bundle){
        View onCreateView=super.onCreateView(layoutInflater,viewGroup,bundle);
        this.rootView=onCreateView;
        return onCreateView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        this.rootView=null;
    }

    @Override
    public void onViewCreated(View view,Bundle bundle){
        super.onViewCreated(view,bundle);
        // Dispatched after the base onViewCreated, when the root view is already stored.
        this.lifecycleHelper.dispatch(this);
    }

    @Override // qs.component.HasComponents
    public <T> T getComponent(Class<T> cls){
        return (T)this.providers.get(cls);
    }
}
