package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.NumberKeyBoardView;
import qs.adapter.KeyBoardAdapter;

/**
 * Abstract binding for the view_number_key_board layout. Number key board grid (NumberKeyBoardView).
 */
public abstract class ViewNumberKeyBoardBinding extends ViewDataBinding {
    @NonNull
    public final VerticalGridView gridKeyBoard;
    @Bindable
    protected KeyBoardAdapter adapter;
    @Bindable
    protected NumberKeyBoardView view;

    protected ViewNumberKeyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalGridView gridKeyBoard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridKeyBoard = gridKeyBoard;
    }

    public abstract void setAdapter(@Nullable KeyBoardAdapter adapter);

    @Nullable
    public KeyBoardAdapter getAdapter() {
        return adapter;
    }

    public abstract void setView(@Nullable NumberKeyBoardView view);

    @Nullable
    public NumberKeyBoardView getView() {
        return view;
    }

    @NonNull
    public static ViewNumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewNumberKeyBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_number_key_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNumberKeyBoardBinding bind(@NonNull View view) {
        return (ViewNumberKeyBoardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_number_key_board);
    }
}
