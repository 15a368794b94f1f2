/*
 * Renders incoming chat messages in a multitype RecyclerView list. onCreateViewHolder inflates the
 * left-side text layout and the holder looks up the avatar, name and content views once;
 * onBindViewHolder then fills those cached views from a HongBaoMessage1Bean on each bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.redenvelope.HongBaoMessage1Bean;
import com.garrilix.common.widget.RoundedImageView;
import com.brivalio.v.show.R;

import me.drakeet.multitype.ItemViewBinder;

public class HongBaoMessageLeftBinder extends ItemViewBinder<HongBaoMessage1Bean, HongBaoMessageLeftBinder.LeftMessageViewHolder> {
    @NonNull
    @Override
    protected LeftMessageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout params resolve.
        View view = inflater.inflate(R.layout.chat_text_left_view, parent, false);
        return new LeftMessageViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull LeftMessageViewHolder holder, @NonNull HongBaoMessage1Bean message) {
        // Glide.with(Context) scopes the request to the avatar's context, and into() on a reused
        // view replaces any earlier pending load for that view.
        Glide.with(holder.avatarView.getContext())
                .load(message.getTouxiang())
                .into(holder.avatarView);
        holder.nameView.setText(message.getName());
        holder.messageView.setText(message.getMsg());
    }


    /**
     * Lookups run once per holder rather than per bind; an id missing from the layout leaves its
     * field null and fails later in onBindViewHolder.
     */
    static class LeftMessageViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatarView;
        TextView nameView;
        TextView messageView;

        LeftMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            messageView = itemView.findViewById(R.id.tv_content);
        }
    }
}
