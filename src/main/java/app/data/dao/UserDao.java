/*
 * Room DAO for the user table: writes replace on key conflict, and reads fetch by userid, the
 * first row, or all rows.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.User;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

/**
 * <p>Description：User数据表DAO</p>
 */
@androidx.room.Dao
public interface UserDao {

    @Insert(onConflict = 1)
    long insert(User user);

    /**
     * Strategy 1 (REPLACE) also governs updates; returns the number of rows changed, 0 when the
     * user's key has no row.
     */
    @Update(onConflict = 1)
    int update(User user);
    
    @Query("SELECT * FROM user LIMIT 1")
    User getFirst();

    @Query("SELECT * FROM user")
    io.reactivex.Maybe<List<User>> getAll();
    
    @Query("SELECT * FROM user WHERE userid = :userid")
    User getByUserId(String userid);

    @Query("SELECT * FROM user WHERE userid = :userid")
    io.reactivex.Maybe<User> observeByUserId(String userid);

    @Delete
    int delete(User user);

    @Query("DELETE FROM user")
    int deleteAll();

}
