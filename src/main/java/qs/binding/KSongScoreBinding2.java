/*
 * Binds a layout of lyric, point and score views. A static table maps nineteen view IDs to slots 1
 * to 19 of an array that the data binding library fills from the root view, and the private
 * constructor casts those slots into the typed fields of the base class. Its one settable
 * variable, the treble line view, is only stored. executeBindings writes nothing to any view and
 * just clears the dirty flags, so after the first scheduled bind has run, hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.KSongLyricView;
import com.qs.kugou.tv.ui.player.widget.KSongPointView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings({"unchecked", "deprecation"})
public class KSongScoreBinding2 extends BaseKSongBinding {

    // This layout has no included layouts, so mapBindings receives null for them.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Keys are view resource IDs and values are slot indices in the bindings array; slot 0 is kept
    // for the root, so the size of 20 passed below is one more than the highest slot, 19.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.newMvLyricView, 1);
        sViewsWithIds.put(R.id.rlKSongPointView, 2);
        sViewsWithIds.put(R.id.songPointView, 3);
        sViewsWithIds.put(R.id.rlBg, 4);
        sViewsWithIds.put(R.id.llPerfect3, 5);
        sViewsWithIds.put(R.id.tvNumber5, 6);
        sViewsWithIds.put(R.id.llPerfect3Shadow, 7);
        sViewsWithIds.put(R.id.tvNumber6, 8);
        sViewsWithIds.put(R.id.llGood, 9);
        sViewsWithIds.put(R.id.tvNumber1, 10);
        sViewsWithIds.put(R.id.llGreat, 11);
        sViewsWithIds.put(R.id.ivPerfectGreatImg, 12);
        sViewsWithIds.put(R.id.tvNumber2, 13);
        sViewsWithIds.put(R.id.llPerfect, 14);
        sViewsWithIds.put(R.id.tvNumber3, 15);
        sViewsWithIds.put(R.id.llPerfectShadow, 16);
        sViewsWithIds.put(R.id.tvNumber4, 17);
        sViewsWithIds.put(R.id.ivLightning, 18);
        sViewsWithIds.put(R.id.tvAddScore, 19);
    }

    public KSongScoreBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array, which the private
        // constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private KSongScoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the base constructor's parameter order, not slot order; for example,
        // the first view passed is slot 18, which the table registers for ivLightning.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (KSongLyricView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (KSongPointView) bindings[3]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
        );
        // Slot 0 holds the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mark everything dirty and rebind
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 11 is the only one accepted; any other ID returns false so the caller knows
        // nothing was applied.
        if (11 == variableId) {
            setTrebleLineView((KtvTrebleLineView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, with every bit set, so this returns true until the first
            // executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending flags with the single bit 0x2; requestRebind then
            // schedules executeBindings, which clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setTrebleLineView(@Nullable KtvTrebleLineView TrebleLineView) {
        // The value is stored for the base class without setting a dirty bit or requesting a
        // rebind, and no binding in this class reads it.
        this.trebleLineView = TrebleLineView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are touched; the method only clears the flags under the same lock that
            // hasPendingBindings uses.
            this.dirtyFlags = 0;
        }
    }
}
