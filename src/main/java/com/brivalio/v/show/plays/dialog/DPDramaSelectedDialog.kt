/*
 * Shows a bottom dialog listing a drama's episodes in pages of 30. Each page is a three-column
 * grid RecyclerView inside a ViewPager, with an indicator tab labelled by the page's episode
 * range. setDramaData stores the drama, the unlocked set and the current episode, then calls
 * bindDrama. bindDrama does nothing until the views exist, so when data arrives first, bindViews
 * replays it from the stored fields. bindDrama rebuilds pageRanges, refreshes the tabs and builds
 * one grid per range. Grid clicks come back through onItemClick to the registered listener.
 */
package com.brivalio.v.show.plays.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bytedance.sdk.dp.DPDrama
import com.binioter.guideview.DimenUtil
import com.garrilix.mvvm.utils.decoration.GridSpacingItemDecoration
import com.brivalio.v.show.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtil
import unnamed.dpToPx

class DPDramaSelectedDialog : DialogFragment(), DramaDialogAdapter.OnItemClickListener {
    private lateinit var convertView: View
    private var navigator: CommonNavigator? = null

    //免费的集数
    private var freeEpisodeCount = 0

    // 解锁模式（0：免费，1：剧集）
    private var lockMode = 0


    // 视图是否已初始化
    private var viewsReady = false

    /**
     * One entry per page, at the same index as its grid in pageViews. The navigator adapter reads
     * titles from it, and populatePages builds one grid per entry.
     */
    private val pageRanges = ArrayList<TitleData>()
    private val pageViews = ArrayList<RecyclerView>()
    private var pagerAdapter: PagerAdapter? = null

    // view
    private lateinit var titleView: TextView
    private lateinit var descView: TextView


    // 选中的剧集
    private var currentEpisode = 0
    private lateinit var indicator: MagicIndicator
    private lateinit var viewPager: ViewPager

    // 监听选中剧集
    private var listener: OnEpisodeSelectedListener? = null
    private var drama: DPDrama? = null
    private var pageCount = 0; // 总页数
    private val episodesPerPage = 30 // 每页最多集数
    /**
     * setDramaData fills this set, and the same set object is passed to every page adapter.
     */
    private val unlockedEpisodes: MutableSet<Int> = ArraySet()

    /**
     * The ViewPager must be found before initIndicator runs, because ViewPagerHelper.bind links
     * the indicator to it.
     */
    private fun bindViews() {

        titleView = convertView.findViewById(R.id.tvTitle)
        descView = convertView.findViewById(R.id.tvDesc)
        indicator = convertView.findViewById(R.id.indicator)
        viewPager = convertView.findViewById(R.id.vpDPDrama)

        initIndicator()
        initViewPager()

        viewsReady = true

        // Replays data that setDramaData stored before the view was created.
        drama?.let {
            bindDrama(it, currentEpisode)
        }
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int) = SimplePagerTitleView(context).apply {
                setText(pageRanges[index].title)
                normalColor = Color.parseColor("#999999")
                selectedColor = Color.parseColor("#333333")
                textSize = 14f
                // Tapping a tab moves the pager to the matching page.
                setOnClickListener { viewPager.currentItem = index }
            }

            override fun getIndicator(context: Context) = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                roundRadius = dpToPx(requireContext(), 1.5f).toFloat()
                yOffset = dpToPx(context, 3f).toFloat()
                setColors(Color.parseColor("#FD9259"))
            }

            override fun getCount() = pageRanges.size
        }

        navigator = commonNavigator
        indicator.navigator = commonNavigator
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(indicator, viewPager)
    }


    /**
     * 绑定剧集数据
     */
    private fun bindDrama(drama: DPDrama, currentEpisode: Int) {
        // The data is already kept in fields, so an early return loses nothing. bindViews calls
        // this again later.
        if (!viewsReady) return
        val totalCount = drama.total
        titleView.text = drama.title
        // A status of 1 is labelled unfinished, and any other value is labelled finished.
        descView.text =
            "第${currentEpisode}集｜共${drama.total}集 ${if (drama.status == 1) "未完结" else "已完结"}"



        // 计算总页数
        val quotient = totalCount / episodesPerPage
        // Rounds up. For example, 65 episodes gives 65 / 30 = 2 with remainder 5, so 3 pages. A
        // total of 0 gives no pages.
        pageCount = if (totalCount % episodesPerPage > 0) quotient + 1 else quotient
        // 生成标题范围
        pageRanges.clear()
        for (page in 0 until pageCount) {
            val start = page * episodesPerPage + 1
            // The last page stops at the total. For 65 episodes, page 2 runs from 61 to min(90,
            // 65) = 65: size 5, title "61-65".
            val end =
                if ((page + 1) * episodesPerPage > drama.total) drama.total else (page + 1) * episodesPerPage
            pageRanges.add(TitleData(page, end - start + 1, "$start-$end"))
        }
        navigator?.adapter?.notifyDataSetChanged()

        // 创建每页的 RecyclerView
        populatePages()
    }

    private fun initViewPager() {
        pagerAdapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
                container.removeView(view as View)
            }

            // Views no longer in pageViews return POSITION_NONE. After populatePages replaces the
            // list, the ViewPager then drops the old grids and instantiates the new ones.
            override fun getItemPosition(obj: Any): Int {
                val index = pageViews.indexOf(obj)
                return if (index >= 0) index else POSITION_NONE
            }

            override fun getCount() = pageViews.size
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Pages are built ahead of time, so this only attaches the stored grid to the
                // container.
                val view = pageViews[position]
                container.addView(view)
                return view
            }

            override fun isViewFromObject(view: View, obj: Any) = view == obj
        }
        viewPager.adapter = pagerAdapter

    }


    /**
     * Builds a new grid for every range on each call, discarding the previous ones. drama is
     * non-null here because bindDrama only runs after drama has been assigned.
     */
    private fun populatePages() {
        pageViews.clear()
        pageRanges.forEach { title ->
            val recyclerView = RecyclerView(requireContext()).apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                // The start episode is page index times 30 plus 1, which matches episodesPerPage.
                // For example, index 2 gives 61. title.size sets how many cells the page has.
                val adapter = DramaDialogAdapter(requireContext(), drama!!, title.index * 30 + 1, title.size)
                adapter.setFreeCount(freeEpisodeCount)
                adapter.setUnlockedEpisodes(unlockedEpisodes)
                adapter.setLockMode(lockMode)
                adapter.setOnItemClickListener(this@DPDramaSelectedDialog)
                this.adapter = adapter
                // 添加间距
                val spacing = dpToPx(requireContext(), 8f)
                val spacingVertical = dpToPx(requireContext(), 8f)
                // 8dp horizontal and vertical spacing. The span of 3 must match the
                // GridLayoutManager above.
                addItemDecoration(GridSpacingItemDecoration(3, spacing, spacingVertical, true))
            }
            pageViews.add(recyclerView)
        }
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        val params = window?.attributes
        // Widens the dialog window to the full screen width, anchors it to the bottom and applies
        // the slide animation style.
        params?.width = DensityUtil.getScreenWidth(requireContext())
        params?.gravity = Gravity.BOTTOM
        window?.setWindowAnimations(R.style.bottomDialogAnim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.MatchWidthDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // bindViews runs right after inflation, so every lateinit view exists before any bindDrama
        // call can pass the viewsReady check.
        convertView = LayoutInflater.from(context).inflate(R.layout.dialog_dpdrama_selected, container, false)
        bindViews()
        return convertView
    }


    override fun onItemClick(position: Int, episode: Int) {
        // Forwards the episode number. The in-page position is not passed on.
        listener?.onEpisodeSelected(episode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnEpisodeSelectedListener {
        fun onEpisodeSelected(episodeId: Int)
    }

    fun setOnEpisodeSelectedListener(listener: OnEpisodeSelectedListener?) {
        this.listener = listener
    }

    /**
     * Safe to call before or after the dialog's view exists. The views update immediately if
     * ready, or otherwise in bindViews.
     */
    fun setDramaData(dramaData: DPDrama, unlockedEpisodeIds: Set<Int>, currentEpisodeId: Int) {
        this@DPDramaSelectedDialog.drama = dramaData
        unlockedEpisodes.clear()
        unlockedEpisodes.addAll(unlockedEpisodeIds)
        currentEpisode = currentEpisodeId
        lockMode = 1
        bindDrama(dramaData, currentEpisodeId)
    }

}
