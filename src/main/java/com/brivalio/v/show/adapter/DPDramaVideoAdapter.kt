/*
 * Binds a mixed feed of drama cards and ad slots. A type delegate maps an item's itemType of 12 to
 * the video layout and every other value to the ad layout. Video rows show title, episode total
 * and cover. Ad rows create, load and show a bottom ad into the row's container each time they are
 * bound. The activity passed to the constructor is kept for those ad calls.
 */
package com.brivalio.v.show.adapter

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.ad.msdk.presenter.BottomAdPresenter
import com.brivalio.v.show.R
import unnamed.DramaVideoItem
import unnamed.ImageLoader
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class DPDramaVideoAdapter(activity: Activity) :
    BaseDelegateMultiAdapter<DramaVideoItem, BaseViewHolder>() {

    private var activity: Activity? = activity


    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DramaVideoItem>() {
            // Only 12 selects the video type, so any unknown itemType is treated as an ad row.
            override fun getItemType(data: List<DramaVideoItem>, position: Int): Int {
                return when (data[position].itemType) {
                    ITEM_TYPE_VIDEO -> ITEM_TYPE_VIDEO
                    else -> ITEM_TYPE_AD
                }
            }

        })
        getMultiTypeDelegate()?.apply {
            addItemType(ITEM_TYPE_VIDEO, R.layout.item_dpdrama_video_video)
            addItemType(ITEM_TYPE_AD, R.layout.item_dpdrama_video_ad)
        }
    }

    companion object {
        private const val ITEM_TYPE_VIDEO = 12
        private const val ITEM_TYPE_AD = 11
    }

    /**
     * Each call builds a new presenter, loads with the given arguments, then shows into
     * adContainer. Rebinding a recycled ad row therefore repeats the whole load.
     */
    private fun loadAd(activity: Activity, adContainer: FrameLayout) {
        BottomAdPresenter.create(activity).apply {
            load(false, "刷剧列表", "")
        }.show(activity, adContainer)
    }

    override fun convert(holder: BaseViewHolder, item: DramaVideoItem) {
        when (holder.itemViewType) {
            ITEM_TYPE_VIDEO -> {
                val drama = item.drama
                // Video rows require a non-null drama; a null one throws here.
                holder.setText(R.id.tvVideoTitle, drama!!.title)
                holder.setText(R.id.tvVideoTotal, "${drama.total}集全")
                ImageLoader.loadImageWithOptions(
                    context,
                    drama.coverImage,
                    holder.getView<ImageView>(R.id.ivVideoCover)
                )
            }

            ITEM_TYPE_AD -> {
                loadAd(activity!!, holder.getView(R.id.adContainer))
            }

            else -> {
            }
        }
    }

}
