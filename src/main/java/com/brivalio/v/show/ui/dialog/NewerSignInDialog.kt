/*
 * Shows a centered seven-day sign-in popup. It styles the title, fills a grid from bean.daily_gold
 * and picks the entry flagged is_today. The static show function dismisses any popup it showed
 * earlier, builds a new dialog and remembers it. Layout clicks reach SignInClickListener: sign-in
 * hands the today entry to the caller, the rule link opens a web page, and close calls
 * closeListener. The today entry lives in the companion object, so every instance shares it and it
 * survives between shows.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.mvvm.utils.decoration.GridSpacingItemDecoration
import unnamed.ToastUtil
import com.garrilix.common.webview.WebActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.NewerSignInAdapter
import com.brivalio.v.show.databinding.DialogNewNewerSignInBinding
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.DensityUtil
import unnamed.createCenterPopup
import unnamed.dp2px
import unnamed.ClickGuard

@SuppressLint("ViewConstructor")
class NewerSignInDialog(
    private val activity: Activity,
    private val bean: NewerSevenSignInBean?,
    private val todaySignInCallback: (NewerSevenSignInBean.DailyGold?) -> Unit,
    private val closeListener: () -> Unit) : CenterPopupView(activity) {

    /**
     * Set when the layout is bound in ᡢ and null before that, so every use goes through a safe
     * call.
     */
    private var binding: DialogNewNewerSignInBinding? = null
    /**
     * Created on first use, so setupRecyclerView and the later setList share one adapter.
     */
    private val itemAdapter by lazy { NewerSignInAdapter() }


    /**
     * RecyclerView
     */
    private fun setupRecyclerView() {
        binding?.recyclerView?.run {
            addItemDecoration(GridSpacingItemDecoration(4, 4.dp2px(), 4.dp2px(), false))
            adapter = itemAdapter
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_newer_sign_in
    }

    /**
     * Checks registration first, so unregister runs only for a subscribed instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun ຜ() {
        super.ຜ()
        Analytics.getInstance().onEvent(null, "signpopup_view")
    }

    /**
     * Starts the signpopup_view page timing and logs the daliysign_show exposure event.
     */
    override fun ᚋ() {
        super.ᚋ()
        Analytics.getInstance().onPageStart(null, "signpopup_view")
        // 统计曝光
        Analytics.getInstance().onEvent(AppConstants.instance, "daliysign_show")
    }

    override fun ᡢ() {
        super.ᡢ()
        // The listener set next is the object the layout calls for its clicks.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let { binding ->
            binding.setCallback(SignInClickListener())
            val titleText = bean?.title ?: "签到7天领188元红包"
            val title = SpannableString(titleText)
            val yuanIndex = title.toString().indexOf("元")
            val yuanMIndex = title.toString().indexOf("领")
            // Highlights the text between 领 and 元. With the fallback title, 领 is at 4 and 元 is at
            // 8, so characters 5 to 7, the amount 188, get a 51dp size and the red color. A title
            // lacking either character, or with 元 first, stays plain.
            if (yuanIndex != -1 && yuanMIndex != -1 && yuanMIndex < yuanIndex && yuanMIndex + 1 < title.length) {
                title.setSpan(
                    AbsoluteSizeSpan(51, true),
                    yuanMIndex + 1,
                    yuanIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                title.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FC241C)),
                    yuanMIndex + 1,
                    yuanIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvConfirm.text = title
            binding.tvTitle.text = bean?.btn_text
            // 设置缩放动画
            val scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            binding.rootLayout.animation = scaleAnimation
        }
        setupRecyclerView()
        // Collects each daily_gold entry whose is_today is true; only the first is used.
        var todayGoldList: MutableList<NewerSevenSignInBean.DailyGold>? = null
        if (bean != null && !bean.daily_gold.isNullOrEmpty()) {
            bean.daily_gold?.let {
                todayGoldList = mutableListOf()
                for (daily_gold in it) {
                    if (daily_gold.is_today == true) {
                        todayGoldList?.add(daily_gold)
                    }
                }
            }

            // If no entry is flagged today, todayGold and the sign-day count are left unchanged,
            // so todayGold can still hold a value from an earlier dialog.
            if (!todayGoldList.isNullOrEmpty()) {
                todayGold = todayGoldList!![0]
                binding?.setSignDays(todayGoldList!![0].jlsp_num)
            }
            // The grid shows every day, not only today. With a null bean or an empty list, the
            // adapter gets no data here.
            itemAdapter.setList(bean.daily_gold ?: emptyList())
        }
    }

    inner class SignInClickListener {
        fun onSignInClick() {
            if (ClickGuard.isFastClick()) {
                return
            }
            Analytics.getInstance().onEvent(AppConstants.instance, "daliysign_click")
            //只有当天才能签到
            if (todayGold != null && todayGold?.is_today == false) return
            // An already-signed day (is_signed 1) does nothing. Otherwise the popup closes before
            // the callback runs.
            if (todayGold?.is_signed == 1) return
            dismiss()
            todaySignInCallback.invoke(todayGold)
        }

        /**
         * 规则
         */
        fun onRuleClick() {
            val url: String? = bean?.txgz_url
            // A null or empty txgz_url shows a toast instead of opening the page.
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "web_url" to url,
                        "web_title" to "签到提现规则",
                        "isShowClose" to true
                    )
                )
                activity.startActivity(intent)
            } else {
                ToastUtil.show("暂无链接")
            }
        }

        fun onCloseClick() {
            dismiss()
            closeListener.invoke()
        }
    }

    /**
     * Holds state shared by all instances: the today entry and the last popup shown through show.
     */
    companion object {
        // 当天签到 数据
        private var todayGold: NewerSevenSignInBean.DailyGold? = null

        //当前显示的 Dialog
        private var currentPopup: BasePopupView? = null

        //外部调用这个函数显示弹窗，并管理好它的实例引用
        fun show(
            activity: Activity,
            bean: NewerSevenSignInBean?,
            todaySignInCallback: (NewerSevenSignInBean.DailyGold?) -> Unit,
            closeListener: () -> Unit,
        ): BasePopupView? {
            // Only a popup that is still showing is dismissed, so at most one dialog opened here
            // is visible at a time.
            if (currentPopup?.isShow() == true) {
                currentPopup?.dismiss()
            }
            val builder = createCenterPopup(activity)
            builder.maxWidth(DensityUtil.getScreenWidth(activity))
            // The wrapper ignores its argument and reads todayGold when invoked, which is the same
            // object onSignInClick passes.
            val dialog = NewerSignInDialog(
                activity,
                bean,
                { todaySignInCallback.invoke(todayGold) },
                { closeListener.invoke() }
            )
            builder.asCustom(dialog)
            dialog.show()
            currentPopup = dialog
            return currentPopup
        }
    }
}
