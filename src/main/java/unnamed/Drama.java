/*
 * A Room entity for the drama_history table, whose three columns come from its three fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A watched drama in the history table: the drama as JSON, keyed by its id, with the watch time. */
@Entity(tableName = "drama_history")
public class Drama {
    /**
     * The drama id is the primary key, so saving the same drama again replaces its row instead of
     * adding a second one.
     */
    @PrimaryKey
    private long dramaId;
    @NonNull
    private String json;
    private long time;

    public Drama(long dramaId, @NonNull String json, long time) {
        this.dramaId = dramaId;
        this.json = json;
        this.time = time;
    }

    public Drama(long dramaId, @NonNull String json) {
        // Stamps the current wall-clock time in ms, which the history is sorted by.
        this(dramaId, json, System.currentTimeMillis());
    }

    public long getDramaId() {
        return dramaId;
    }

    @NonNull
    public String getJson() {
        return json;
    }

    public long getTime() {
        return time;
    }
}
