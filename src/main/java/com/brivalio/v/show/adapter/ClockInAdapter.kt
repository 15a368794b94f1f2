/*
 * Binds daily check-in cells, picking a normal-day or seventh-day layout from each item's type. It
 * restyles the title, content background, colours and reward icon from the item's status and
 * whether the cell is today. Status 0, or status 1 on another day, gets the reward styling, and
 * today's cell overrides it. Status 1 on today gets the same today styling, while statuses 2 and 3
 * share grey styling and differ only in the icon. Any other status updates only the title text, so
 * the rest of a recycled cell keeps its old look.
 */
package com.brivalio.v.show.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.videoshow.ClockInModel
import com.brivalio.v.show.R
import unnamed.ImageLoader

class ClockInAdapter : BaseMultiItemQuickAdapter<ClockInModel.Result.Daka, BaseViewHolder>() {
    init {
        // The numbers 0 and 1 must match the type each item reports. convert tests
        // holder.itemViewType against the same numbers to choose llContent for type 0 and
        // clContent for type 1.
        addItemType(0, R.layout.item_clock_in_normal_day)
        addItemType(1, R.layout.item_clock_in_sevent_day)
    }

    override fun convert(holder: BaseViewHolder, item: ClockInModel.Result.Daka) {
        // The title text is set for every status. Because && binds tighter than ||, the first
        // branch matches status 0 or status 1 on a non-today cell. For example, status 1 with
        // isNow false gives false || true, which picks the first branch.
        holder.setText(R.id.tvTitle, item.nameText)
        // Views are recycled, so each status branch resets the root, title and content backgrounds
        // it depends on; status 1 when not now falls back to the status 0 defaults.
        if (item.status == 0 || item.status == 1 && !item.isNow) {
            // Clears a today highlight that a recycled root may still carry. The isNow block below
            // sets the highlight again only for today's cell.
            holder.getView<ConstraintLayout>(R.id.clRoot).setBackground(null)
            holder.setBackgroundResource(R.id.tvTitle, R.drawable.bg_clock_in_sevent_text)
            if (holder.itemViewType == 0) {
                holder.setBackgroundResource(R.id.llContent, R.drawable.bg_clock_in_select_image)
            } else {
                holder.setBackgroundResource(R.id.clContent, R.drawable.bg_clock_in_select_image)
            }
            holder.setTextColor(R.id.tvTitle, Color.parseColor("#DD9A3C"))
            ImageLoader.loadImage(context, R.drawable.icon_jiangli, holder.getView<ImageView>(R.id.ivPic))
            // Only status 0 reaches here with isNow true, because status 1 on today takes the next
            // branch. The calls in this block overwrite the defaults just set.
            if (item.isNow) {
                holder.setBackgroundResource(R.id.clRoot, R.drawable.shape_clock_in_select)
                holder.setBackgroundResource(R.id.tvTitle, R.drawable.bg_clock_in_select_text)
                holder.setTextColor(R.id.tvTitle, Color.parseColor("#FFF0E2"))
                //                当天打卡7天和其他天不一样，所以要判断
                if (holder.itemViewType == 1) {
                    // Only the seventh-day layout has these four content lines, and the third one
                    // gets its own colour.
                    holder.setTextColor(R.id.tvContent1, Color.parseColor("#B76900"))
                    holder.setTextColor(R.id.tvContent2, Color.parseColor("#B76900"))
                    holder.setTextColor(R.id.tvContent3, Color.parseColor("#FA5C3E"))
                    holder.setTextColor(R.id.tvContent4, Color.parseColor("#B76900"))
                }
                ImageLoader.loadImage(context, R.drawable.icon_dangtianjiangli, holder.getView<ImageView>(R.id.ivPic))
            }
        } else if (item.status == 1) {
            // Status 1 restyles today's cell; its styling repeats the status 0 today branch,
            // including the seventh-day text colours. Other days take the status 0 branch.
            if (item.isNow) {
                if (holder.itemViewType == 0) {
                    holder.setBackgroundResource(R.id.llContent, R.drawable.bg_clock_in_select_image)
                } else {
                    holder.setTextColor(R.id.tvContent1, Color.parseColor("#B76900"))
                    holder.setTextColor(R.id.tvContent2, Color.parseColor("#B76900"))
                    holder.setTextColor(R.id.tvContent3, Color.parseColor("#FA5C3E"))
                    holder.setTextColor(R.id.tvContent4, Color.parseColor("#B76900"))
                    holder.setBackgroundResource(R.id.clContent, R.drawable.bg_clock_in_select_image)
                }
                holder.setBackgroundResource(R.id.clRoot, R.drawable.shape_clock_in_select)
                holder.setBackgroundResource(R.id.tvTitle, R.drawable.bg_clock_in_select_text)
                holder.setTextColor(R.id.tvTitle, Color.parseColor("#FFF0E2"))
                ImageLoader.loadImage(context, R.drawable.icon_dangtianjiangli, holder.getView<ImageView>(R.id.ivPic))
            }
        } else if (item.status == 2) {
            // Status 2 and status 3 apply the same grey title, title background and content
            // background. They differ only in the icon loaded at the end of each branch.
            holder.getView<ConstraintLayout>(R.id.clRoot).setBackground(null)
            holder.setBackgroundResource(R.id.tvTitle, R.drawable.bg_clock_in_normal_text)
            holder.setTextColor(R.id.tvTitle, Color.parseColor("#999999"))
            if (holder.itemViewType == 0) {
                holder.setBackgroundResource(R.id.llContent, R.drawable.bg_clock_in_normal_image)
            } else {
                holder.setBackgroundResource(R.id.clContent, R.drawable.bg_clock_in_normal_image)
            }
            ImageLoader.loadImage(context, R.drawable.icon_jiangliyilinguqu, holder.getView<ImageView>(R.id.ivPic))
        } else if (item.status == 3) {
            holder.getView<ConstraintLayout>(R.id.clRoot).setBackground(null)
            holder.setBackgroundResource(R.id.tvTitle, R.drawable.bg_clock_in_normal_text)
            holder.setTextColor(R.id.tvTitle, Color.parseColor("#999999"))
            if (holder.itemViewType == 0) {
                holder.setBackgroundResource(R.id.llContent, R.drawable.bg_clock_in_normal_image)
            } else {
                holder.setBackgroundResource(R.id.clContent, R.drawable.bg_clock_in_normal_image)
            }
            ImageLoader.loadImage(context, R.drawable.icon_jiangliguoqi, holder.getView<ImageView>(R.id.ivPic))
        }
    }


}
