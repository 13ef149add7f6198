package qs.quality;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;

import app.ktv.facade.PlayerManager;
import app.ktv.facade.VipChecker;
import app.prefs.AppPreferences;
import qs.config.AppConstants;
import qs.config.FeatureFlagsHolder;

/**
 * The MV player's quality pick list. Picking a quality stores it as the MV quality, closes the
 * dialog and passes the quality on; a VIP quality picked by a user without VIP runs onVip
 * instead.
 */
public class QualityDialog extends AlertDialog {

    private final int type;
    private final IntConsumer onSelect;
    private final Runnable onVip;
    private final ListView listView;
    private final List<TextValueModel> options = new ArrayList<>();

    /** type: the kind of list (202 the MV qualities). */
    public QualityDialog(Context context, int type, IntConsumer onSelect, Runnable onVip) {
        super(context);
        this.type = type;
        this.onSelect = onSelect;
        this.onVip = onVip;
        setTitle(R.string.button_select_quality);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> onOptionClick(options.get(position)));
        setView(listView);
        setQualityOptions(FeatureFlagsHolder.flags.getQualityOptions(VipChecker.getInstance().isVip()
                ? PlayerManager.getSupportQualities() : Arrays.asList(1, 2, 3, 4)));
    }


    /** Lists the options; the one whose value is true is marked as in use. */
    public void setQualityOptions(List<TextValueModel> qualityOptions) {
        options.clear();
        options.addAll(qualityOptions);
        List<String> names = new ArrayList<>();
        for (TextValueModel option : options) {
            names.add(option.getText());
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isValue()) {
                listView.setItemChecked(i, true);
            }
        }
    }

    private void onOptionClick(TextValueModel option) {
        // intValue1 1 marks a VIP quality.
        if (option.getIntValue1() == 1 && !VipChecker.getInstance().isVip()) {
            if (onVip != null) {
                onVip.run();
            }
            return;
        }
        AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.MV_QUALITY,
                String.valueOf(option.getIntValue()));
        dismiss();
        if (onSelect != null) {
            onSelect.accept(option.getIntValue());
        }
    }
}
