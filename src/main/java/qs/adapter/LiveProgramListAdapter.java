package qs.adapter;

import android.content.Context;

import com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView;
import com.zaltatro.ultimatetv.entity.Program;

import java.util.List;

import app.prefs.Analytics;

/**
 * The list of live programs: a click opens the live player on the program's room.
 */
public class LiveProgramListAdapter extends GridDataAdapter<Program> {

    public LiveProgramListAdapter(Context context, List<Program> items, int layoutId, BaseLiveProgramListView baseView,
                                  int pageSize, int columnCount) {
        super(context, items, layoutId, columnCount);
    }

    @Override
    protected void onItemClick(Program item, int position) {
        Analytics.getInstance().openPage(context, "page:kPlayerLive", item.getRoomId(), false);
    }
}
