/*
 * Binds a red-envelope item (HongBaoBean) into a left-side chat row for a multitype RecyclerView
 * adapter. onCreateViewHolder inflates the row layout, and the ViewHolder looks up its child views
 * once. onBindViewHolder loads the avatar with Glide and sets the name. It uses isDone to pick
 * opened or unopened artwork and title, and it shows or hides the finger animation. A tap on the
 * envelope area plays a sound, then must pass AccountUtil.isValidClick. It then logs an analytics
 * event, and it reaches the listener given at construction only when the envelope has not been
 * taken.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.manager.SoundManager;
import com.garrilix.common.widget.RoundedImageView;
import com.brivalio.v.show.R;

import me.drakeet.multitype.ItemViewBinder;

public class ChatImageLeftViewBinder extends ItemViewBinder<HongBaoBean, ChatImageLeftViewBinder.ViewHolder> {

    /**
     * May be null; the click handler checks before calling it.
     */
    HongBaoClickListener listener;

    public ChatImageLeftViewBinder(HongBaoClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ChatImageLeftViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.chat_image_left_view, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ChatImageLeftViewBinder.ViewHolder holder, @NonNull final HongBaoBean bean) {
        Glide.with(holder.avatarView.getContext()).load(bean.getTouxiang()).into(holder.avatarView);
        holder.nameView.setText(bean.getName());

        // Both branches set both images and the title, so a recycled holder never keeps the
        // previous item's envelope state.
        if (bean.isDone()) {
            holder.backgroundImageView.setImageResource(R.mipmap.bg_opened_red_envelope);
            holder.smallRedImageView.setImageResource(R.mipmap.ic_opened_envelope_red);
            holder.titleView.setText(holder.titleView.getContext().getString(R.string.took));
        } else {
            holder.backgroundImageView.setImageResource(R.mipmap.bg_no_open_red_envelope);
            holder.smallRedImageView.setImageResource(R.mipmap.ic_no_open_envelope_red);
            String title = bean.getHb_title();
            // A null or empty hb_title falls back to the default string, and either text is parsed
            // as HTML so markup in the title is rendered.
            holder.titleView.setText(Html.fromHtml(TextUtils.isEmpty(title) ? holder.titleView.getContext().getString(R.string.highest_take_88_yuan) : title, Html.FROM_HTML_MODE_LEGACY));
        }

        // Visibility is set both ways because the holder may have shown the finger for another
        // item.
        holder.fingerAnimationView.setVisibility(bean.isShowFinger() ? View.VISIBLE : View.GONE);
        // A fresh listener is made on every bind so it captures this bean and holder, replacing
        // the one from the row's previous item.
        holder.redPacketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the click check, so even rejected taps are heard.
                SoundManager.INSTANCE.playButtonClick();
                // When AccountUtil.isValidClick("openHB", 800) returns false, the tap stops here:
                // no event is logged and the listener is not called.
                if (!AccountUtil.isValidClick("openHB", 800)) return;
                Analytics.getInstance().onEvent(holder.itemView.getContext(), "hongbaoqunpage_hongbao_click");
                // isDone is read again at click time, so an envelope marked as taken after binding
                // still shows the toast instead of calling the listener.
                if (bean.isDone()) {
                    ToastUtil.show("红包已领取，换个红包试试！");
                    return;
                }
                if (listener != null) listener.onHongBaoClick(bean);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatarView;
        TextView nameView;
        ConstraintLayout redPacketLayout;
        ImageView backgroundImageView;
        ImageView smallRedImageView;
        TextView titleView;
        LottieAnimationView fingerAnimationView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            redPacketLayout = itemView.findViewById(R.id.cl_red_packet);
            smallRedImageView = itemView.findViewById(R.id.iv_small_red);
            titleView = itemView.findViewById(R.id.tv_title);
            backgroundImageView = itemView.findViewById(R.id.iv_bg);
            fingerAnimationView = itemView.findViewById(R.id.lav_finger);
        }
    }
}
