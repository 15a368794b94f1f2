/*
 * Shows TapBean entries as icon-and-label tiles from item_shuashuabao and reports taps to an
 * optional listener. setItems replaces the whole list and refreshes every row. Binding puts
 * bottom_text in the label, loads pic into the icon through ImageLoader and sets a click handler.
 */
package com.garrilix.ssdb.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.ssdb.R
import com.garrilix.ssdb.bean.TapBean
import unnamed.ImageLoader

class ToolShuashuabaoAdapter(val context: Context) : RecyclerView.Adapter<ToolShuashuabaoAdapter.ViewHolder>() {
    /**
     * The inflater is created once from the constructor context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context);
    /**
     * setItems copies elements into this list, so later changes to the caller's list are not seen.
     */
    private val items = ArrayList<TapBean>();

    var listener: OnItemClickListener? = null;

    interface OnItemClickListener {
        fun onItemClick(bean: TapBean);
    }

    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var ivIcon: ImageView;
        lateinit var tvName: TextView

        /**
         * The views are looked up once per holder rather than on every bind.
         */
        constructor(itemView: View) : super(itemView) {
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    fun setItems(list: List<TapBean>?) {
        // A null list leaves the adapter empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }

        // Refreshes every row at once, so no per-item animations run.
        notifyDataSetChanged();
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val itemView: View = inflater.inflate(R.layout.item_shuashuabao, parent, false);
        return ViewHolder(itemView);
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val bean = items[i];
        holder.tvName.text = bean.bottom_text;
        ImageLoader.loadImageWithOptions(context, bean.pic, holder.ivIcon)
        // listener is read at click time, so setting it after binding still takes effect, and a
        // null listener ignores taps.
        holder.itemView.setOnClickListener({ view ->
            listener?.onItemClick(bean);
        });
    }
}
