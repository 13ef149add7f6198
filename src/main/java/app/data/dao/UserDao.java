package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.User;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;

/**
 * <p>Description：User数据表DAO</p>
 */
@qs.s3.q
public interface UserDao {

    @e0(onConflict = 1)
    long insert(User user);

    @c1(onConflict = 1)
    int update(User user);
    
    /**
     * With no ORDER BY, which user comes back is not fixed when several exist.
     */
    @l0("SELECT * FROM user LIMIT 1")
    User getFirst();

    @l0("SELECT * FROM user")
    qs.xf.q<List<User>> getAll();
    
    @l0("SELECT * FROM user WHERE userid = :userid")
    User getByUserId(String userid);

    @l0("SELECT * FROM user WHERE userid = :userid")
    qs.xf.q<User> observeByUserId(String userid);

    @t
    int delete(User user);

    @l0("DELETE FROM user")
    int deleteAll();

}
