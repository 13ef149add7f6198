package qs.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.IntConsumer;

import app.ktv.facade.PlayStatus;
import app.ktv.facade.PlayerManager;
import app.ktv.facade.VipChecker;
import app.prefs.AppPreferences;
import qs.config.AppConstants;
import qs.config.FeatureFlagsHolder;

/**
 * The music player's quality pick list: type 202 lists the MV qualities, type 103 the song
 * qualities (VIP users get the ones the song offers, others the standard one). Picking an entry
 * stores the choice, closes the dialog and passes the position on; closing it with back runs
 * onCancel.
 */
public class OptionDialog extends AlertDialog {

    public static final int TYPE_MV_QUALITY = 202;
    public static final int TYPE_SONG_QUALITY = 103;

    private static final String KEY_SONG_QUALITY = "PREF_MUSIC_QUALITY";

    private final int type;
    private final ListView listView;
    private final List<TextValueModel> options = new ArrayList<>();

    public OptionDialog(Context context, int type, IntConsumer onSelect, Runnable onCancel) {
        super(context);
        this.type = type;
        setTitle(type == TYPE_MV_QUALITY ? R.string.button_select_quality : R.string.title_clarity);
        boolean vip = VipChecker.getInstance().isVip();
        if (type == TYPE_MV_QUALITY) {
            options.addAll(FeatureFlagsHolder.flags.getQualityOptions(
                    vip ? PlayerManager.getSupportQualities() : Arrays.asList(1, 2, 3, 4)));
        } else {
            List<Integer> qualities = vip ? PlayStatus.getSupportQualities() : null;
            for (int quality : qualities == null || qualities.isEmpty() ? Collections.singletonList(0) : qualities) {
                options.add(new TextValueModel(songQualityName(context, quality), quality, 0, false));
            }
        }
        List<String> names = new ArrayList<>();
        for (TextValueModel option : options) {
            names.add(option.getText());
        }
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            save(options.get(position).getIntValue());
            dismiss();
            if (onSelect != null) {
                onSelect.accept(position);
            }
        });
        setView(listView);
        setOnCancelListener(dialog -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });
    }

    /** Stores the picked quality; a new song quality restarts the song at its position. */
    private void save(int quality) {
        if (type == TYPE_MV_QUALITY) {
            AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.MV_QUALITY, String.valueOf(quality));
        } else {
            AppPreferences.getInstance().putString(KEY_SONG_QUALITY, String.valueOf(quality));
            PlayStatus.playFrom(PlayStatus.getCurrentPosition());
        }
    }

    private static String songQualityName(Context context, int quality) {
        int[] names = {R.string.text_mv_quality_ld, R.string.text_mv_quality_sd, R.string.text_mv_quality_hd,
                R.string.text_mv_quality_fhd};
        return quality >= 0 && quality < names.length ? context.getString(names[quality]) : String.valueOf(quality);
    }

    /** Marks the entry at this position as the one in use. */
    public void setSelection(int position) {
        if (position >= 0 && position < options.size()) {
            listView.setItemChecked(position, true);
            listView.setSelection(position);
        }
    }
}
