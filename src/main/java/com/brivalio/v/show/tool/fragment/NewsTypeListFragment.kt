/*
 * Shows a news feed for one channel category in this fragment. The category comes from the "TYPE"
 * argument, a news widget is built for it through the DP SDK, and the widget's own fragment is
 * placed into news_frame as a child fragment. The widget listener logs feed events and, when an
 * item is liked or favored, adds it to NativeDataCache or removes it again. The widget is created
 * only when DPSdkManager reports a successful init, and it is destroyed in onDetach.
 */
package com.brivalio.v.show.tool.fragment

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentNewsTypeListBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DPSdkManager

class NewsTypeListFragment : BaseDbFragment<BaseViewModel, FragmentNewsTypeListBinding>() {
    /**
     * Stays uninitialized when the SDK init failed, because initView then skips initNewsWidget;
     * for that reason onDetach checks isInitialized before using it.
     */
    private lateinit var mIDPWidget: IDPWidget
    private lateinit var newsType: String

    override fun layoutId(): Int = R.layout.fragment_news_type_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // newInstance always puts "TYPE", so the "__all__" fallback only applies when a bundle
            // exists but lacks that key.
            newsType = it.getString("TYPE", "__all__")
        }
        // Without a successful SDK init, nothing is added to news_frame and the page stays empty.
        if (DPSdkManager.initSuccess) {
            initNewsWidget(newsType)
            // Using the child fragment manager ties the widget fragment's lifecycle to this
            // fragment. commitAllowingStateLoss avoids the exception a plain commit throws after
            // state is saved, but the transaction can then be lost on restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.news_frame, mIDPWidget.fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun createObserver() {
    }

    private fun initNewsWidget(type: String) {
        // showRefreshAnim and channelCategory configure the feed. The listener below receives the
        // widget's request, video, detail and interaction callbacks.
        mIDPWidget = DPSdkManager.getInstance().createNewsWidget(
            DPWidgetNewsParams.obtain().showRefreshAnim(true)
                .channelCategory(type)
                .listener(object : IDPNewsListener {
                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
                        // Writes one log line per returned item, indexed from 0.
                        for (i in list.indices) {
                            logOnFragment("onDPRequestSuccess i = $i, map = ${list[i]}")
                        }
                    }

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
                        // Picks one of two message formats, depending on whether extra data came
                        // with the failure.
                        if (map == null) {
                            logOnFragment("onDPRequestFail code = $code, msg = $msg")
                        } else {
                            logOnFragment("onDPRequestFail  code = $code, msg = $msg, map = $map")
                        }
                    }

                    override fun onDPRequestStart(map: Map<String, Any>?) {
                        logOnFragment("onDPRequestStart")
                    }

                    override fun onDPVideoOver(map: Map<String, Any>) {
                        logOnFragment("onDPVideoOver map = $map")
                    }

                    override fun onDPVideoPause(map: Map<String, Any>) {
                        logOnFragment("onDPVideoPause map = $map")
                    }

                    override fun onDPVideoContinue(map: Map<String, Any>) {
                        logOnFragment("onDPVideoContinue map = $map")
                    }

                    override fun onDPNewsItemClick(map: Map<String, Any>) {
                        logOnFragment("onDPNewsItemClick map = $map")
                    }

                    override fun onDPVideoPlay(map: Map<String, Any>) {
                        logOnFragment("onDPVideoPlay map = $map")
                    }

                    override fun onDPNewsDetailEnter(map: Map<String, Any>) {
                        logOnFragment("onDPNewsDetailEnter map = $map")
                    }

                    override fun onDPNewsDetailExit(map: Map<String, Any>) {
                        logOnFragment("onDPNewsDetailExit map = $map")
                    }

                    // Returns null for every list, so no ids are supplied for filtering.
                    override fun onDPNewsFilter(list: List<Map<String, Any>>): List<Long>? {
                        return null
                    }

                    override fun onDPNewsScrollTop(map: Map<String, Any>?) {
                        logOnFragment("onDPNewsScrollTop")
                    }

                    override fun onDPRefreshFinish() {
                        logOnFragment("onDPRefreshFinish")
                    }

                    override fun onDPNewsLike(map: Map<String, Any>?, data: IDPNativeData?) {
                        logOnFragment("onDPNewsLike data = $data")
                        // A null data object is only logged. Otherwise isLike decides whether the
                        // item joins or leaves the group set in NativeDataCache; for example,
                        // liking and then unliking the same item adds it and then removes it.
                        data?.apply {
                            if (isLike) {
                                NativeDataCache.getInstance().addGroupData(this)
                            } else {
                                NativeDataCache.getInstance().removeGroupData(this)
                            }
                        }
                    }

                    override fun onDPNewsFavor(map: Map<String, Any>?, data: IDPNativeData?) {
                        logOnFragment("onDPNewsFavor data = $data")
                        // Follows the same pattern as likes, but isFavor drives the backup set.
                        data?.apply {
                            if (isFavor) {
                                NativeDataCache.getInstance().addBackupData(this)
                            } else {
                                NativeDataCache.getInstance().removeBackupData(this)
                            }
                        }
                    }
                })
        )
    }

    private fun logOnFragment(msg: String) {
        Log.d("NewsTypeListFragment", msg)
    }

    /**
     * Releases the widget when the fragment leaves its host. The check is needed because the
     * widget is never built without a successful SDK init.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mIDPWidget.isInitialized) {
            mIDPWidget.destroy()
        }
    }

    companion object {
        /**
         * Stores the category under "TYPE", the key that initView reads back.
         */
        fun newInstance(type: String): NewsTypeListFragment {
            val bundle = Bundle()
            val fragment = NewsTypeListFragment()
            bundle.putString("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
