/*
 * Concrete MainContentBaseFragment that fills its tab model from the argument bundle and adds a
 * view lookup and a component registry. The builder puts the tab model into a Bundle, and onCreate
 * reads it back before the base onCreate runs, so the presenter can be built with it. The root
 * view is kept from onCreateView until onDestroyView, and findView searches inside it. Its own
 * ViewVisitorHub is current only while the base onCreate runs, and it is dispatched to this
 * fragment once the view has been created.
 */
package app.maintab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.HashMap;
import java.util.Map;

import qs.builder.FragmentBuilder;
import qs.components.HasComponents;
import ui.views.ViewFinder;
import ui.views.ViewVisitorHub;

public final class MainContentFragment extends MainContentBaseFragment implements HasComponents, ViewFinder {
    public static final String ARG_APP_MAIN_TAB_MODEL="appMainTabModel";
    private View rootView;
    private final ViewVisitorHub lifecycleHelper=new ViewVisitorHub();
    /**
     * Keyed by class. A second putComponent for the same class replaces the first, and
     * getComponent returns null for a class that was never put.
     */
    private final Map<Class<?>,Object> providers=new HashMap<>();

    public static MainContentFragmentBuilder newBuilder(){
        return new MainContentFragmentBuilder();
    }

    private void onPreCreate(Bundle bundle){
        readTabModelArgument();
    }

    private void readTabModelArgument(){
        Bundle bundle=getArguments();
        if(bundle!=null&&bundle.containsKey(ARG_APP_MAIN_TAB_MODEL)){
            // Without the key, tabModel stays null and getTitle falls back to the base title.
            tabModel=(AppMainTabModel)bundle.getSerializable(ARG_APP_MAIN_TAB_MODEL);
        }
    }

    public static class MainContentFragmentBuilder extends FragmentBuilder<MainContentFragmentBuilder,MainContentBaseFragment>{
        public MainContentFragmentBuilder setTabModel(AppMainTabModel appMainTabModel){
            arguments.putSerializable(MainContentFragment.ARG_APP_MAIN_TAB_MODEL,appMainTabModel);
            return this;
        }

        @Override
        public MainContentBaseFragment build(){
            MainContentFragment mainContentFragment=new MainContentFragment();
            mainContentFragment.setArguments(arguments);
            return mainContentFragment;
        }
    }

    @Override // qs.component.HasComponents
    public <T> void putComponent(Class<T> cls,T t){
        this.providers.put(cls,t);
    }

    @Override // ui.views.ViewFinder
    public <T extends View> T findView(int i){
        View view=this.rootView;
        // The root view is null before onCreateView and after onDestroyView, so lookups at those
        // times return null.
        if(view==null){
            return null;
        }
        return (T)view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle){
        // replaceCurrent returns the hub that was current before, and that hub is put back after
        // the base onCreate, so the swap covers only that call. onPreCreate runs first, so
        // tabModel is set before the base onCreate.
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
        // This runs after the base onViewCreated, when the root view is already stored for
        // findView.
        this.lifecycleHelper.dispatch(this);
    }

    @Override // qs.component.HasComponents
    public <T> T getComponent(Class<T> cls){
        return (T)this.providers.get(cls);
    }
}
