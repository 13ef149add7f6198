package work.tags;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Room access to the tags of background work items (table WorkTag).
 */
@Dao
public interface WorkTagDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertWorkTag(WorkTag workTag);

    @Query("SELECT work_spec_id FROM worktag WHERE tag=:tag")
    List<String> getWorkSpecIdsForTag(String tag);

    @Query("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=:workSpecId")
    List<String> getTagsForWorkSpec(String workSpecId);
}
