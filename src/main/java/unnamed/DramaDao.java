/*
 * Room derives each method's SQL from its annotation, and DramaDao_Impl carries it out.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The watch history: one row per drama, the latest watch first. */
@Dao
public interface DramaDao {
    /**
     * REPLACE on the dramaId key keeps one row per drama. Watching a drama again overwrites its
     * json, and the newer time moves it up the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Drama drama);

    @Query("SELECT * FROM drama_history ORDER BY time DESC")
    List<Drama> getAll();

    @Query("SELECT * FROM drama_history ORDER BY time DESC LIMIT 10")
    List<Drama> findAll();

    @Query("DELETE FROM drama_history")
    void deleteAll();
}
