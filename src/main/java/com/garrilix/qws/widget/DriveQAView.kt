/*
 * Shows one driving-test question with up to four options in a 2x2 grid, tracks which options the
 * user picks, grades the pick and reports to a callback. Answers arrive as string keys that
 * answerMap turns into letter strings such as "AC" and then into 0-based option indices; a
 * selection goes back the other way through answerMap2. setData stores the question and calls
 * renderQuestion, which reads driveTestType and the three index lists, so driveTestType has to be
 * set before setData. In order mode one button first grades and then advances. In random mode the
 * answer stays hidden and separate next and confirm buttons report to the callback. Option views
 * are reused between renders through a cache.
 */
package com.garrilix.qws.widget

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.garrilix.ssdb.R
import com.garrilix.ssdb.bean.DriveQuestionBean

import java.util.LinkedList

import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import unnamed.dpToPx
import unnamed.ImageLoader
import unnamed.ToastUtil

/**
 * 驾考答题视图
 */
class DriveQAView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Receives selection, grading and submit events; when it is null, clicks still update the view
     * but nothing is reported.
     */
    var onDriveQACallback: OnDriveQACallback? = null

    /**
     * Instance values, not companion constants; driveTestType is compared against them with ==,
     * which on Kotlin strings compares content.
     */
    val TESTTYPE_ORDER = "order"
    val TESTTYPE_RAND = "rand"

    // 考试类型，顺序练习、随机练习
    var driveTestType = TESTTYPE_ORDER

    /**
     * Only read by renderQuestion and by the grading branch of onClick; assigning it directly does
     * not redraw, while setData does.
     */
    var driveQuestion: DriveQuestionBean? = null
    private var optionMultipleMode = false // 是否多选模式

    var optionList: ArrayList<String> = arrayListOf() // 选项列表
    var answerIndexArray: List<Int> = arrayListOf() // 正确答案数组下标 从 0 开始
    var curAnswerIndexArray: List<Int> = arrayListOf() // 当前答案数组下标 从 0 开始，用户已选答案
    /**
     * Non-empty means the question counts as answered (see hasLastAnswer); this switches
     * renderQuestion into its answered branches.
     */
    var lastAnswerIndexArray: List<Int> = arrayListOf() // 上次答案数组下标，有值代表已答题

    var inflater: LayoutInflater
    var contentView: View

    val tvQuestion: TextView
    val ivQuestion: AppCompatImageView
    val optionContainer: ConstraintLayout // 选项布局
    val tvAnswer: TextView // 正确答案
    val tvAnalysis: TextView // 解析
    val btnOk: Button // 确认 按钮
    val btnNext: Button // 下一题 按钮
    val btnConfirm: Button // 确定 按钮

    /**
     * Maps an answer key to the letters of its correct options, with the letters in ascending
     * order; the letter count also decides single or multiple choice, e.g. "13" gives "ABC", three
     * letters, so multiple.
     */
    var answerMap = hashMapOf(
        "1" to "A", "2" to "B", "3" to "C", "4" to "D",
        "7" to "AB", "8" to "AC", "9" to "AD",
        "10" to "BC", "11" to "BD", "12" to "CD",
        "13" to "ABC", "14" to "ABD", "15" to "ACD",
        "16" to "BCD", "17" to "ABCD")

    /**
     * Exact inverse of answerMap. Lookups only hit when letters are in A-to-D order, which
     * getSltAnswerIndexArray guarantees by scanning children by index.
     */
    var answerMap2 = hashMapOf(
        "A" to "1", "B" to "2", "C" to "3", "D" to "4",
        "AB" to "7", "AC" to "8", "AD" to "9",
        "BC" to "10", "BD" to "11", "CD" to "12",
        "ABC" to "13", "ABD" to "14", "ACD" to "15",
        "BCD" to "16", "ABCD" to "17")

    /**
     * Holds option views removed by recycleOptionViews so the next render can reuse them instead
     * of inflating new ones.
     */
    private var optionViewCache: LinkedList<DriveOptionView>

    init {
        setBackgroundColor(Color.parseColor("#ffffff"))
        inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added with addView below, so the layout is
        // attached exactly once.
        contentView = inflater.inflate(R.layout.view_drive_answer, this,false)
        tvQuestion = contentView.findViewById(R.id.tv_question)
        ivQuestion = contentView.findViewById(R.id.iv_question)
        optionContainer = contentView.findViewById(R.id.layout_option)
        tvAnswer = contentView.findViewById(R.id.tv_answer)
        tvAnalysis = contentView.findViewById(R.id.tv_question_analysis)
        btnOk = contentView.findViewById(R.id.btn_ok)
        btnNext = contentView.findViewById(R.id.btn_next)
        btnConfirm = contentView.findViewById(R.id.btn_confirm)
        // All three buttons share this view as listener; onClick tells them apart by view id.
        btnOk.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
        addView(contentView)
        optionViewCache = LinkedList()
    }


    /**
     * Reports the user's actions to the screen that hosts the view; answers are passed both as
     * 0-based indices and as the answerMap2 key.
     */
    interface OnDriveQACallback {
        fun onSelectionChanged(answers: List<Int>, currentAnswer: String) // 用户已选答案  0 开始
        fun onSubmit(answers: List<Int>, currentAnswer: String)  // 用户提交
        fun onAnswerChecked(answer: String, selectedAnswer: String, mTestType: String) // 用户提交 检测答案顺序
        fun onConfirm() // 点击确定
    }

    /**
     * renderQuestion overwrites this flag from the answer's letter count, so a value set here only
     * lasts until the next render.
     */
    fun setOptionMultipleMode(multiple: Boolean) {
        optionMultipleMode = multiple
    }

    /**
     * Takes the oldest cached view first; a new view gets LinearLayoutCompat params, which
     * renderQuestion replaces when it adds the view with its own ConstraintLayout params.
     */
    private fun getCacheOptionView(): DriveOptionView {
        val optionView = if (optionViewCache.isNotEmpty()) optionViewCache.removeFirst() else null
        return if (optionView != null) {
            optionView
        } else {
            val optionView1 = DriveOptionView(context)
            optionView1.layoutParams = LinearLayoutCompat.LayoutParams(-1, -2).apply {
                topMargin = dp2px(15)
            }
            optionView1
        }
    }

    /**
     * Derives the selection from the children's isSelected flags, in child order, so the list is
     * ascending, e.g. options 1 and 3 selected gives [0, 2].
     */
    private fun getSltAnswerIndexArray(): List<Int> {
        var optionSize = optionContainer.childCount
        var answerIndexList = arrayListOf<Int>()
        for (i in 0 until optionSize) {
            val view = optionContainer.getChildAt(i) as DriveOptionView
            if (view.isSelected) {
                answerIndexList.add(i)
            }
        }
        return answerIndexList
    }

    /**
     * Joins letters for curAnswerIndexArray and looks up the key, e.g. [0, 2] gives "AC" and then
     * "8"; an empty selection or a combination missing from answerMap2 yields "".
     */
    private fun getSltAnswerString(): String {
        val stringBuilder = StringBuilder()
        for (answerIndex in curAnswerIndexArray) {
            stringBuilder.append(indexToLetter(answerIndex))
        }
        return answerMap2[stringBuilder.toString()] ?: ""
    }

    /**
     * Every child is cached before removeAllViews, so each view in the container is either reused
     * or kept for reuse.
     */
    private fun recycleOptionViews() {
        var optionSize = optionContainer.childCount
        for (i in 0 until optionSize) {
            val optionView = optionContainer.getChildAt(i) as DriveOptionView
            optionViewCache.add(optionView)
        }
        optionContainer.removeAllViews()
    }

    private fun updateOptionState(
        optionIndex: Int,
        optionView: DriveOptionView
    ) {
        // Colors an option by comparing the saved answer with the correct one: correct options get
        // 1 whether picked or not, wrongly picked options get -1, others 0. For correct "8" ([0,
        // 2]) and pick [0, 1]: A gives 1, B gives -1, C gives 1, D gives 0.
        when {
            // 之前批改过，并且是正确的，还是正确的
            (lastAnswerIndexArray.contains(optionIndex) && answerIndexArray.contains(optionIndex)) -> optionView.applyState(
                1
            )
            !lastAnswerIndexArray.contains(optionIndex) && answerIndexArray.contains(optionIndex) -> optionView.applyState(
                1
            )
            // 之前批改过，并且是错误的，还是错误的
            lastAnswerIndexArray.contains(optionIndex) && !answerIndexArray.contains(optionIndex) -> optionView.applyState(
                -1
            )
            else -> optionView.applyState(0)
        }
    }

  /**
   * Converts an answer key to option indices, e.g. "9" gives "AD" and then [0, 3]; an unknown,
   * null or empty key gives an empty list, which elsewhere means no answer.
   */
  private fun toIndexList(answer: String?): List<Int> {
      val answerIndices = ArrayList<Int>()
      var real = answerMap[answer]
      if (real.isNullOrEmpty()) {
          return answerIndices
      }
      for (i in real.indices) {
          answerIndices.add(letterToIndex(real[i]))
      }
      return answerIndices
  }

  /**
   * In multiple mode the tapped option toggles; in single mode it becomes the only selected
   * option. Afterwards the selection is re-read from the children and reported, e.g. tapping B in
   * single mode gives [1] and key "2".
   */
  internal fun selectOption(index: Int) {
      val optionCount = optionContainer.childCount
      if (optionMultipleMode) {
          val targetOption = optionContainer.getChildAt(index) as DriveOptionView
          if (targetOption.isSelected) {
              targetOption.isSelected = false
              targetOption.applyState(0)
              // 取消选中
          } else {
              targetOption.isSelected = true
              targetOption.applyState(2)
          }
      } else {
          for (i in 0 until optionCount) {
              val optionView = optionContainer.getChildAt(i) as DriveOptionView
              if (i == index) {
                  optionView.isSelected = true
                  optionView.applyState(2)
                  // 选中当前，其他取消选中
              } else {
                  optionView.isSelected = false
                  optionView.applyState(0)
              }
          }
      }
      curAnswerIndexArray = getSltAnswerIndexArray()
      onDriveQACallback?.onSelectionChanged(
          curAnswerIndexArray,
          getSltAnswerString()
      )
  }
    /**
     * Returns the letters for display, or "" when the key is unknown.
     */
    private fun answerKeyToLetters(answer: String?): String {
        return answerMap[answer] ?: ""
    }
    /**
     * Click listener that hands the clicked view and its stored option position to the subclass's
     * selectOptionOf.
     */
    abstract class OptionOnClickListener(private var position: Int) : View.OnClickListener {
        @SingleClick
        override fun onClick(v: View?) {
            selectOptionOf(v, position)
        }

        abstract fun selectOptionOf(
            v: View?,
            position: Int
        )
    }

    fun renderQuestion() {
        val _driveQuestion = driveQuestion ?: return
        // Multiple mode is set by the number of correct letters; an unknown key maps to "" and so
        // counts as single choice.
        optionMultipleMode = (answerMap[_driveQuestion.answer]?:"").length > 1

        // 更新题目标题
        if(!_driveQuestion.question.isNullOrEmpty()){
            tvQuestion.visible()
            tvQuestion.text = "${if (optionMultipleMode) "[多选题]" else "[单选题]"}  ${_driveQuestion.question}"
        }else{
            tvQuestion.visible()
            tvQuestion.text = if (optionMultipleMode) "[多选题]" else "[单选题]"
        }

        //更新标题图片
        if (!_driveQuestion.url.isNullOrEmpty() && "" != _driveQuestion.url) {
            ivQuestion.visible()
            ImageLoader.loadImageWithOptions(context,_driveQuestion.url?:"",ivQuestion)
        } else {
            ivQuestion.gone()
        }
        // 将字符答案转换成数组下标
        answerIndexArray = toIndexList(_driveQuestion.answer)
        // 将字符答案转换成数组下标
        curAnswerIndexArray = toIndexList(_driveQuestion.curAnswer?:"")
        // 将字符答案转换成数组下标
        lastAnswerIndexArray = toIndexList(_driveQuestion.lastAnswer?:"")
        // 构造选项列表数据
        optionList.clear()
        // 回收复用选项View
        recycleOptionViews()
        // Only non-empty items become options, and they keep their order, so option indices follow
        // the item order after empty items are skipped.
        if (!_driveQuestion.item1.isNullOrEmpty()){
            optionList.add(_driveQuestion.item1.toString())
        }
        if (!_driveQuestion.item2.isNullOrEmpty()){
            optionList.add(_driveQuestion.item2.toString())
        }
        if (!_driveQuestion.item3.isNullOrEmpty()){
            optionList.add(_driveQuestion.item3.toString())
        }
        if (!_driveQuestion.item4.isNullOrEmpty()){
            optionList.add(_driveQuestion.item4.toString())
        }
        // With no items the question becomes true/false with two options, placed in the first grid
        // row only.
        if(optionList.isEmpty()){
            optionList.add("正确")
            optionList.add("错误")
        }

        // 更新列表，未答题测试模式和已答题测试模式
        val optionSize = optionList.size
        for (i in 0 until optionSize) {
            // 从缓存池里取出view，如果没有就新建一个
            val optionView = getCacheOptionView()
            // 设置文本
            val prefix = indexToLetter(i).toString() + "、"
            // The prefix letter comes from the option's position, matching the indices used by the
            // answer lists.
            optionView.setText(prefix + optionList[i])
            // A width of 0 with weight 1 lets the options in a row share the row width between
            // their constraints.
            val layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT)
            layoutParams.horizontalWeight = 1f

            // Unanswered questions look the same in both modes; a saved curAnswer is shown as
            // selected again so the user can continue.
            if (!hasLastAnswer()) {  //未答题
                // 未答制顺序、随机，呈现相同的结果
                optionView.isSelected = false
                optionView.applyState(0)
                // 设置点击事件
                optionView.setOnClickListener(DriveQAViewClosure(i, this))
                // 恢复已选答案
                if (curAnswerIndexArray.contains(i)) { //选中状态
                    optionView.isSelected = true
                    optionView.applyState(2) //选中状态
                }
            } else if (driveTestType == TESTTYPE_RAND) {
                // 已答题随机模式
                if (lastAnswerIndexArray.contains(i)) { //选中状态
                    optionView.isSelected = true
                    optionView.applyState(2) //选中状态
                } else {
                    optionView.isSelected = false
                    optionView.applyState(0) //普通状态
                }
                // 设置点击回调
                optionView.setOnClickListener(DriveQAViewClosure2(i, this))
            } else {
                // 已答题顺序模式
                // 不设置点击回调
                optionView.setOnClickListener(null)
                // Answered questions in order mode are shown graded and cannot be tapped.
                updateOptionState(i, optionView)
            }

            // 添加到容器
            when (i) {
                // The ids are reassigned on every render, so a reused view always carries the id
                // of its current grid slot; options 3 and 4 are placed relative to option 1 and
                // option 3.
                0 -> {
                    optionView.id = R.id.option1
                    layoutParams.apply {
                        leftToLeft = ConstraintSet.PARENT_ID
                        rightToLeft = R.id.option2
                        topToTop = ConstraintSet.PARENT_ID
                    }
                }
                1 -> {
                    optionView.id = R.id.option2
                    layoutParams.apply {
                        leftToRight = R.id.option1
                        rightToRight = ConstraintSet.PARENT_ID
                        topToTop = ConstraintSet.PARENT_ID

                        leftMargin = dpToPx(context, 15F)
                    }
                }
                2 -> {
                    optionView.id = R.id.option3
                    layoutParams.apply {
                        leftToLeft = R.id.option1
                        rightToRight = R.id.option1
                        topToBottom = R.id.option1
                        topMargin = dpToPx(context, 15F)
                    }
                }
                3 -> {
                    optionView.id = R.id.option4
                    layoutParams.apply {
                        leftToRight = R.id.option3
                        rightToRight = ConstraintSet.PARENT_ID
                        topToTop = R.id.option3
                        leftMargin = dpToPx(context, 15F)
                    }
                }
            }
            // Adding with explicit params replaces any params the view held from the cache or from
            // an earlier render.
            optionContainer.addView(optionView, layoutParams)
        }
        // 顺序模式：没回答的显示 确定，回答过了显示 下一题
        if (driveTestType == TESTTYPE_ORDER) {
            // Order mode uses only btnOk, whose label shows whether the next tap grades or
            // advances.
            btnNext.gone()
            btnConfirm.gone()
            btnOk.visible()
            if (hasLastAnswer()) {
                btnOk.text = "下一题"
            } else {
                btnOk.text = "确定"
            }
        } else {
            // 非顺序模式时显示 下一题 和 确定 按钮
            btnNext.visible()
            btnConfirm.visible()
            btnOk.gone()
        }
        /* 顺序模式是否显示答案*/
        tvAnswer.text = "答案：" + answerKeyToLetters(_driveQuestion.answer)
        // The explanation text is parsed as HTML; an empty one is shown as the fixed
        // no-explanation text.
        tvAnalysis.text = Html.fromHtml(
            if(_driveQuestion.explains.isNullOrEmpty()) "无解析"
            else _driveQuestion.explains.toString())
        // The answer and explanation are shown only for an answered question in order mode.
        if (!hasLastAnswer() || driveTestType != TESTTYPE_ORDER) { //未作答，或者随机模式，
            setAnalysisVisible(false)
        } else {
            setAnalysisVisible(true)
        }
    }


    @SingleClick
  override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_ok // 顺序模式：未提交时检查答案，已提交时点击下一题
                ->
                if (!hasLastAnswer()) {
                    // The selection is re-read from the option views instead of trusting
                    // curAnswerIndexArray.
                    curAnswerIndexArray = getSltAnswerIndexArray()

                    if(curAnswerIndexArray.isEmpty()) {
                        ToastUtil.show("请先选择答案")
                        return
                    }

                    // Storing the pick makes hasLastAnswer true, so the next btnOk tap takes the
                    // submit branch below.
                    this.lastAnswerIndexArray = curAnswerIndexArray
                    // Needs lastAnswerIndexArray set on the previous line, since updateOptionState
                    // compares against it.
                    refreshOptionStates()
                    val userAnswer = getSltAnswerString()// 用户回答的答案
                    setAnalysisVisible(true)// 显示正确答案

                    // Freezes the graded options so the selection cannot change after grading.
                    clearOptionClickListeners()

                    // The raw answer key is reported, not its letters; a null question gives "".
                    val answer = driveQuestion?.answer ?: ""
                    btnOk.text = "下一题"
                    onDriveQACallback?.onAnswerChecked(
                        answer,
                        userAnswer,
                        driveTestType
                    )
                } else {
                    // Second tap on an answered question reports the stored selection so the host
                    // can move on.
                    onDriveQACallback?.onSubmit(
                        curAnswerIndexArray,
                        getSltAnswerString()
                    )
                    // 回调
                }
            // Used in random mode; curAnswerIndexArray here comes from selectOption or from the
            // curAnswer restored in renderQuestion.
            R.id.btn_next -> {
                // 下一题 随机模式  或者 还未提交
                // 随机状态还没做出选择
                if (curAnswerIndexArray.isEmpty()) {
                    ToastUtil.show("请先选择答案")
                    return
                }
                // The key is "" if the selected combination is not in answerMap2.
                onDriveQACallback?.onSubmit(
                    curAnswerIndexArray,
                    getSltAnswerString()
                )
            }
            // Only forwards the tap; the view itself changes no state.
            R.id.btn_confirm -> {
                onDriveQACallback?.onConfirm()
                // 确定
            }
        }
    }

    /**
     * Based only on lastAnswerIndexArray, so a lastAnswer key missing from answerMap counts as
     * unanswered.
     */
    fun hasLastAnswer(): Boolean {
        return lastAnswerIndexArray.isNotEmpty()
    }

    /**
     * Removes the option listeners but leaves the selection flags, so the shown pick stays as it
     * was.
     */
    fun clearOptionClickListeners() {
        val optionCount = optionContainer.childCount
        for (i in 0 until optionCount) {
            val optionView = optionContainer.getChildAt(i) as DriveOptionView
            optionView.setOnClickListener(null)
        }
    }

    /**
     * The answer and explanation are always shown or hidden together.
     */
    fun setAnalysisVisible(visible: Boolean) {
        if (visible) {
            tvAnswer.visible()
            tvAnalysis.visible()
            return
        }
        tvAnswer.gone()
        tvAnalysis.gone()
    }

    /**
     * Regrades every option from the current answer lists; intended to be called after
     * lastAnswerIndexArray changes.
     */
    fun refreshOptionStates() {
        val optionCount = optionContainer.childCount
        for (i in 0 until optionCount) {
            val optionView = optionContainer.getChildAt(i) as DriveOptionView
            updateOptionState(
                i,
                optionView
            )
        }
    }

    /*
     * 设置题目数据
     * */
    fun setData(data:DriveQuestionBean) {
        // Rendering happens right away, so the callback, mode and test type should be set before
        // this call.
        driveQuestion = data
        renderQuestion()
    }

    /**
     * Any character other than A, B or C maps to 3.
     */
    private fun letterToIndex(letter: Char): Int {
        return when (letter) {
            'A' -> 0
            'B' -> 1
            'C' -> 2
            else -> 3
        }
    }

    /**
     * Any index other than 0 to 2, including negative ones, maps to 'D'.
     */
    private fun indexToLetter(index: Int): Char {
        return when (index) {
            0 -> 'A'
            1 -> 'B'
            2 -> 'C'
            else -> 'D'
        }
    }
}
