/*
 * Shows the new-user offer text from AppConfig. The take button records KEY_IS_JUMP_LOGIN_PAGE as
 * true in SpHelper, routes to MainActivity through ArouterNav and closes this page.
 */
package com.brivalio.v.show.ui.activity

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.juhe.ssdb.R
import unnamed.AppConfig
import unnamed.ArouterNav
import unnamed.SpHelper

/**
 * The new user's first page in main mode: shows the new-user money the config offers; taking it
 * goes on to the main screen, and the page is not shown again (KEY_IS_JUMP_LOGIN_PAGE).
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_new_user)
        findViewById<TextView>(R.id.newMoneyTv)!!.text =
            Html.fromHtml(AppConfig.config.userData?.new_money_text.orEmpty())
        findViewById<TextView>(R.id.takeBtn)!!.setOnClickListener {
            SpHelper.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true)
            ArouterNav.navigate("/library_mvvm/MainActivity")
            // finish() removes this page, so going back from the main screen does not return here.
            finish()
        }
    }
}
