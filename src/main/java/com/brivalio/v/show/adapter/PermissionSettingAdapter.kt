/*
 * Lists permission rows from server text, showing each row's title and subtitle. A status label
 * reads as enabled in grey or as a settings prompt in pink. Every bind re-queries all four
 * permission checks and picks the one matching the row's id 1 to 4. The divider is hidden on the
 * last row.
 */
package com.brivalio.v.show.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.brivalio.v.show.R
import unnamed.PermissionUtils

class PermissionSettingAdapter :
    BaseQuickAdapter<PermissionSettingBean.RsText, BaseViewHolder>(R.layout.tool_item_permission) {
    /**
     * These four flags are overwritten on every bind and read only within that same bind.
     */
    private var permission1Enabled = false
    private var permission2Enabled = false
    private var permission3Enabled = false
    private var permission4Enabled = false

    /**
     * 权限是不是可以读取可以用了
     */
    private fun setPermissionStatus(viewHolder: BaseViewHolder, isEnabled: Boolean) {
        if (isEnabled) {
            viewHolder.setText(R.id.tvSetting,"已开启")
            viewHolder.setTextColor(R.id.tvSetting, Color.parseColor("#B7B7B7"))
        } else {
            viewHolder.setText(R.id.tvSetting,"去设置")
            viewHolder.setTextColor(R.id.tvSetting, Color.parseColor("#FC557C"))
        }
    }

    /** The server's rows; null shows none. */
    fun setRsText(rsText: MutableList<PermissionSettingBean.RsText>?) = setList(rsText)

    override fun convert(holder: BaseViewHolder, item: PermissionSettingBean.RsText) {
        holder.setText(R.id.tvTitle, item.t1)
        holder.setText(R.id.tvSubTitle, item.t2)
        // Hides the divider on the last row. With four rows, position 3 equals itemCount - 1 and
        // loses its line.
        holder.setVisible(R.id.v_line_one, holder.layoutPosition != (itemCount - 1))
        permission1Enabled =PermissionUtils.hasPermission1(context)
        permission2Enabled = PermissionUtils.hasPermission2(context)
        permission3Enabled = PermissionUtils.hasPermission3(context)
        permission4Enabled = PermissionUtils.hasPermission4(context)
        // An id outside 1 to 4 leaves tvSetting as it was on the recycled view.
        when (item.id) {
            1 -> {
                setPermissionStatus(holder, permission1Enabled)
            }
            2 -> {
                setPermissionStatus(holder, permission2Enabled)
            }
            3 -> {
                setPermissionStatus(holder, permission3Enabled)
            }
            4 -> {
                setPermissionStatus(holder, permission4Enabled)
            }
        }
    }
}
