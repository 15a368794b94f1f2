/*
 * Only the inflated layout changes. The holder and the binding come from HongBaoMessageLeftBinder,
 * so the right-side layout is filled by the same LeftMessageViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivalio.v.show.R;

/** Binds the user's own chat bubble, on the right: avatar, name and message text. */
public class HongBaoMessage2ViewBinder extends HongBaoMessageLeftBinder {
    @NonNull
    @Override
    protected LeftMessageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new LeftMessageViewHolder(inflater.inflate(R.layout.chat_text_right_view, parent, false));
    }
}
