package work.tags;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * One tag of one background work item: a (tag, work spec id) pair, both parts forming the key.
 */
@Entity(tableName = "WorkTag",
        primaryKeys = {"tag", "work_spec_id"},
        indices = {@Index(value = {"work_spec_id"})})
public class WorkTag {
    @NonNull
    @ColumnInfo(name = "tag")
    public String tag;

    @NonNull
    @ColumnInfo(name = "work_spec_id")
    public String workSpecId;

    public WorkTag(@NonNull String tag, @NonNull String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
