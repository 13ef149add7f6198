package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.SymbolKeyBoardView;

import java.util.List;

import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;
import qs.binding.SymbolKeyBoardItemBinding;

/**
 * The keys of the symbol pad: each row shows its symbol, and a click hands it to the pad.
 */
public class SymbolKeyBoardAdapter extends BaseBindingAdapter<String> {

    private final SymbolKeyBoardView keyBoard;

    public SymbolKeyBoardAdapter(Context context, SymbolKeyBoardView keyBoard, List<String> symbols, int layoutId) {
        super(context, symbols, layoutId);
        this.keyBoard = keyBoard;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String symbol, int position) {
        if (binding instanceof SymbolKeyBoardItemBinding) {
            SymbolKeyBoardItemBinding row = (SymbolKeyBoardItemBinding) binding;
            row.setSubTitle(symbol);
            row.setKeyBoard(keyBoard);
            row.tvText.setText(symbol);
        }
        binding.getRoot().setFocusable(true);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        binding.getRoot().setOnClickListener(v -> keyBoard.dispatchLetter(symbol));
    }
}
