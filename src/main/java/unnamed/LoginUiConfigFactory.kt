/*
 * Builds the quick-login authorization screen as a centered dialog sized from the screen, with two
 * added text views. The dialog height, minus the 48 navigation bar, is split into tenths. The
 * phone number, slogan, login button and the extra "other phone" link sit at growing multiples of
 * that step, so they keep their order on any screen. The caller's listener is attached only to the
 * extra link.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper

/**
 * description ：易盾授权登录界面样式配置
 */
object LoginUiConfigFactory {

    /**
     * 构造授权页UI参数
     */
    fun createUiConfig(
        context: Context,
        listener: LoginUiHelper.CustomViewListener
    ): UnifyUiConfig {

        // Width and height are 80% and 60% of the screen, truncated to whole numbers; both are
        // passed to setDialogMode below.
        val dialogWidth = (getScreenWidth(context) * 0.8).toInt()
        // For example, a height of 2000 gives 1200 here and a step of (1200 - 48) / 10 = 115, with
        // integer division dropping the remainder.
        val dialogHeight = (getScreenHeight(context) * 0.6).toInt()

        // 去掉导航栏高度后的十分之一，用于纵向排版
        val dgap = (dialogHeight - 48) / 10

        //提示语
        val tipsTv = TextView(context)
        // Notice asking the user to confirm the phone number for account safety, or to pick
        // another number.
        tipsTv.text =
            "为了保证您的资金安全性，现为您做如下手机真实性验证，以确保安全。如号码存在问题，请选择其他手机号验证"
        // Adds 3 dp of extra line spacing, converted to pixels, with a multiplier of 1.
        tipsTv.setLineSpacing(
            dpToPx(3f, context).toFloat(),
            1f
        )
        tipsTv.setTextColor(Color.parseColor("#666666"))
        tipsTv.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        //注意此处的setMargins参数单位为px
        val tipsTvLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Leaves 15 dp at the sides and 5 dp above the notice.
        tipsTvLayoutParams.setMargins(
            dpToPx(15f, context), dpToPx(5f, context), dpToPx(
            15f,
            context
        ), 0
        )
        // Each custom view is centered horizontally in the dialog layout.
        tipsTvLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipsTv.layoutParams = tipsTvLayoutParams

        //额外添加一个按钮
        val otherView = TextView(context)
        // Tapping this text reaches the listener given to createUiConfig, through addCustomView
        // below.
        otherView.text = "其他手机认证"
        otherView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        // Uses the same blue as the privacy protocol links.
        otherView.setTextColor(Color.parseColor("#3882FF"))
        val otherViewLayoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        // The top margin is 6 steps plus 25, e.g. 6 * 115 + 25 = 715 dp, which places it below the
        // login button at 4 steps plus 35.
        otherViewLayoutParams.setMargins(
            0, dpToPx(
                (dgap * 6 + 25).toFloat(),
                context
            ), 0, 0
        )
        otherViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherView.layoutParams = otherViewLayoutParams

        // The number, slogan and button offsets use 2, 3 and 4 steps, e.g. 255, 380 and 495 for a
        // step of 115. The privacy box starts unchecked, and both the login page and the protocol
        // page show as dialogs. The two views above are added by id, and only the second has a
        // listener.
        return UnifyUiConfig.Builder()
            .setStatusBarColor(Color.parseColor("#ffffff")) //状态栏颜色设置
            .setStatusBarDarkColor(true)
            .setNavigationHeight(48) //导航栏高度设置
            .setNavTitleSize(19) //导航栏标题大小设置
            .setNavigationTitle("温馨提示") //导航栏标题设置
            .setNavigationIcon("yidun_dialog_close") //导航栏返回按钮图标设置
            .setNavigationIconGravity(Gravity.RIGHT) //导航栏返回按钮居中屏幕右侧
            .setNavigationTitleColor(Color.parseColor("#333333")) //导航栏标题颜色设置
            .setNavTitleBold(false) //导航栏标题是否粗体
            .setNavigationIconMargin(dpToPx(16f, context)) // 导航栏返回按钮边距 单位px
            .setHideLogo(true) //登录框logo隐藏
            .setMaskNumberColor(Color.parseColor("#333333")) //手机号码颜色设置
            .setMaskNumberSize(26) //手机号码字体大小设置
            .setMaskNumberTypeface(Typeface.SERIF) //手机号码字体类型设置
            .setMaskNumberTopYOffset(
                (2 * dgap + 25)
            ) //手机号码距离导航栏的距离 单位dp
            .setSloganSize(12) //标语字体大小设置
            .setSloganColor(Color.parseColor("#999999")) //标语字体颜色设置
            .setSloganTopYOffset(
                dgap * 3 + 35
            ) //标语距离导航栏的距离 单位dp
            .setLoginBtnText("一键认证") //登录文本
            .setLoginBtnTextColor(Color.WHITE) //登录按钮文字颜色设置
            .setLoginBtnBackgroundRes("yidun_dialog_auth_bt") //登录按钮背景图片资源
            .setLoginBtnWidth(200) //登录按钮宽度
            .setLoginBtnHeight(39) //登录按钮高度
            .setLoginBtnTextSize(16) //登录按钮文本大小设置
            .setLoginBtnTopYOffset(4 * dgap + 35)
            .setPrivacyTextStart("我已阅读并同意") // 隐私协议协议txt前
            .setProtocolText("《用户协议》") // 隐私协议协议1
            .setProtocolLink(
                "https://app.example/xieyi/sdyonghu/index.html?id=240"
            ) // 隐私协议协议1链接地址
            .setProtocol2Text("《隐私政策》") // 隐私协议协议2
            .setProtocol2Link(
                "https://app.example/xieyi/yinsi/index.html?id=240"
            ) // 隐私协议协议2链接地址
            .setPrivacyTextEnd("") // 隐私协议txt后
            .setPrivacyTextColor(Color.parseColor("#999999")) // 隐私协议字体颜色
            .setPrivacyProtocolColor(Color.parseColor("#3882FF")) // 隐私协议字体颜色
            .setPrivacySize(13)
            .setPrivacyBottomYOffset(24) // 隐私协议距底部距离
            .setPrivacyMarginLeft(30)
            .setPrivacyMarginRight(30)
            .setPrivacyTextMarginLeft(3) //隐私协议checkbox距离文字间距(单位：dp)
            .setPrivacyTextGravityCenter(true) //隐私协议文字开始排版中线对齐
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(20) //注意勾选框尺寸:dp值
            .setPrivacyCheckBoxHeight(20) //注意勾选框尺寸:dp值
            .setCheckBoxGravity(Gravity.TOP)
            //选中/非选中使用自定义图片
            .setPrivacyState(false)
            .setHidePrivacySmh(false)
            .setCheckedImageName("yidun_dialog_check_cus")
            .setUnCheckedImageName("yidun_dialog_uncheck_cus")
            .setProtocolPageNavTitle(
                "移动服务及隐私协议",
                "联通服务及隐私协议",
                "电信服务及隐私协议"
            ) // 协议网页标题
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF")) // 配置协议页导航栏的背景色
            .setDialogMode(
                true, dialogWidth,
                dialogHeight, 0, 0, false
            )//设置以弹窗的形式展示登录页
            .setProtocolDialogMode(true)
            .setBackgroundImage("yidun_dialog_bg") // 授权背景图
            .setProtocolBackgroundImage("yidun_dialog_bg") // 协议网页背景图
            .setActivityTranslateAnimation("yd_dialog_fade_in", "yd_dialog_fade_out")
            .addCustomView(tipsTv, "tipsTv", 0, null)
            .addCustomView(otherView, "other_btn", 0, listener)
            .build(context)
    }
}
