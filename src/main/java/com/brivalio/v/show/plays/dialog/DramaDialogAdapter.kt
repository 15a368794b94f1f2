/*
 * Adapts one page of the episode grid: itemCount consecutive episodes starting at startEpisode.
 * Each cell shows "第N集", the drama cover, and a lock icon with a mask when the lock mode says the
 * episode is locked. Clicks report the in-page position and the absolute episode number to the
 * listener.
 */
package com.brivalio.v.show.plays.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.garrilix.common.widget.RoundedImageView
import com.brivalio.v.show.R
import unnamed.ImageLoader

class DramaDialogAdapter(
    val context: Context,
    private val drama: DPDrama,
    private val startEpisode: Int,
    private val itemCount: Int
) : RecyclerView.Adapter<DramaDialogAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemCount
    }

    private var freeCount = 0 // 免费模式下免费的集数

    private var unlockedEpisodes: Set<Int> = ArraySet() // 存储已解锁剧集ID
    /**
     * With the default -1, or any value other than 0 or 1, every episode is shown locked.
     */
    private var lockMode = -1 // 0：免费模式，1：剧集模式
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, episode: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_drama, parent, false)
        return ViewHolder(convertView)
    }

    // 设置锁定模式
    fun setLockMode(mode: Int) {
        lockMode = mode
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, startEpisode 31 and position 4 give episode 35.
        val episodeNumber = startEpisode + position
        holder.titleView.text = "第$episodeNumber" + "集"

        // 判断是否应该显示锁
        val shouldShowLock = when (lockMode) {
            // In mode 0 with freeCount 5, episodes 1 to 5 are unlocked and 6 onward are locked.
            0 -> freeCount < episodeNumber // 免费模式：不超过免费集数的剧集不加锁
            1 -> !unlockedEpisodes.contains(episodeNumber) // 剧集模式：检查是否已解锁
            else -> true
        }
        // Both overlay views are set on every bind, so recycled holders never keep a stale lock
        // state.
        if (!shouldShowLock) {
            holder.lockView.visibility = View.GONE
            holder.maskView.visibility = View.GONE
        } else {
            holder.lockView.visibility = View.VISIBLE
            holder.maskView.visibility = View.VISIBLE
        }
        ImageLoader.loadImageWithOptions(context, drama.coverImage, holder.coverView)

        holder.itemView.setOnClickListener {
            // position counts within this page only, while episodeNumber counts across the whole
            // drama.
            listener?.onItemClick(position, episodeNumber)
        }

    }


    fun setFreeCount(count: Int) {
        freeCount = count
    }

    fun setUnlockedEpisodes(episodes: Set<Int>) {
        // Keeps the caller's set by reference, so the owner's later changes appear on the next
        // bind.
        unlockedEpisodes = episodes
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverView: RoundedImageView = itemView.findViewById(R.id.rivCover)
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val maskView: View = itemView.findViewById(R.id.vCover)
        val lockView: ImageView = itemView.findViewById(R.id.ivLock)
    }

}
