/*
 * Shows driving-test questions one per page in a ViewPager2 and resumes at the last viewed
 * question. initView builds the pager and a storage key from the view model's type and subject,
 * and initData asks the view model to load. Each questionList emission appends to the adapter,
 * resizes the progress bar and restores the saved page. Every page change writes its position back
 * to SpHelper under that key and refreshes the index and progress display.
 */
package com.garrilix.ssdb.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ssdb.R
import com.garrilix.ssdb.databinding.ToolFragmentDriveAnswerBinding
import com.garrilix.ssdb.ui.adapter.ToolDriveAnswerAdapter
import com.garrilix.ssdb.viewmodel.ToolDriveAnswerViewModel
import unnamed.SpHelper
import unnamed.ToastUtil

class ToolDriveAnswerFragment : BaseDbFragment<ToolDriveAnswerViewModel, ToolFragmentDriveAnswerBinding>() {

    val logTag = "ToolDriveAnswerFragment"

    private var kvKey = "TooL"
    /**
     * Set in initPager, so questionList must not emit before initView has run.
     */
    lateinit var adatper: ToolDriveAnswerAdapter
    override fun createObserver() {

        mViewModel.loading.observe(this) {
            if (it) {
                showLoading("正在加载考题，请稍等...")
            } else {
                dismissLoading()
            }
        }

        mViewModel.error.observe(this) {
            ToastUtil.show(it)
        }

        mViewModel.questionList.observe(this) {
            Log.d("TAG+++", "createObserver() called mViewModel.kaotiLiveData -数据量：${it.size}")
            adatper.addItems(it)
            Log.d("TAG+++", "createObserver() called ${adatper.itemCount}")
            mDatabind.progressBar.max = adatper.itemCount
            setStartPosition2()
        }

    }

    override fun initData() {
        super.initData()
        mViewModel.loadKaoti(requireContext())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Plain concatenation: for example, a type of 1 and a subject of 4 give
        // KEY_TOOL_DRIVE_RECORD_POSITION14.
        kvKey = "KEY_TOOL_DRIVE_RECORD_POSITION" + mViewModel.type + mViewModel.subject
        initPager()

    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_drive_answer
    }

    private var startPosition = 0

    /**
     * 跳转到上次记录的题目
     */
    fun setStartPosition2() {
        if (mViewModel.hasOrderSort) {
            startPosition = SpHelper.getInt(kvKey, 0)
            Log.d(logTag, "setStartPosition() called kvKey=${kvKey} |||| startPosition=${startPosition}")
            // There is no smooth scroll, so the pager jumps straight to the saved page. ViewPager2
            // clamps a saved value past the last item to the last index.
            mDatabind.viewPager.setCurrentItem(startPosition, false)
        }
    }

    private fun initPager() {
        adatper = ToolDriveAnswerAdapter(
            requireContext(),
            "order",
        )
        adatper.listener = object : ToolDriveAnswerAdapter.OnAnswerListener {
            override fun onAnswerChecked(
                position: Int,
                answer: String,
                userAnswer: String,
                driveMode: String,
            ) {

            }

            override fun onConfirm() {
            }

            override fun onSubmit() {
                // With 10 questions, from index 8 this moves to 9; at index 9 it only shows the
                // last-question toast.
                if (mDatabind.viewPager.currentItem < (adatper.itemCount - 1)) {
                    mDatabind.viewPager.setCurrentItem(mDatabind.viewPager.currentItem + 1, true)
                } else {
                    ToastUtil.show("已经到最后一题了")
                }
            }
        }

        mDatabind.viewPager.adapter = adatper
        // Swiping is off, so pages change only through onSubmit or the restore in
        // setStartPosition2.
        mDatabind.viewPager.isUserInputEnabled = false

        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d(
                    logTag,
                    "onPageSelected() called with: position = $position"
                )
                super.onPageSelected(position)
                SpHelper.putInt(kvKey, position)
                // The stored position is 0-based, so the display and progress add one: the last of
                // 10 pages shows 10 and fills the bar, whose max is itemCount.
                mDatabind.tvIndex.text = (position + 1).toString()
                mDatabind.progressBar.progress = position + 1
            }
        })
    }


}
