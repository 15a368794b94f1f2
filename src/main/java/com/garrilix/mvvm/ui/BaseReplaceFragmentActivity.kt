/*
 * Opens a caller-supplied fragment in a new activity without serialising it. start parks the
 * fragment in a static map under an increasing int key and puts only the key in the intent.
 * onCreate takes the fragment back out of the map and puts it in place of the content view.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** An activity that shows one fragment over its whole content. */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so the map is not
        // read again.
        if (savedInstanceState != null) return
        // remove makes each parked fragment usable once. A missing extra (default -1) or an
        // unknown key finishes the activity at once.
        val fragment = pending.remove(intent.getIntExtra(KEY_FRAGMENT, -1)) ?: return finish()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        private const val KEY_FRAGMENT = "key_fragment"
        /** Fragments handed over to activities not created yet, by the key their intent carries. */
        private val pending = HashMap<Int, Fragment>()
        private var nextKey = 0

        /**
         * Opens [fragment] (with [bundle] as its arguments) in a new BaseReplaceFragmentActivity,
         * through [launcher] when the caller wants its result.
         */
        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, activity: Activity?, bundle: Bundle? = null, launcher: ActivityResultLauncher<Intent>? = null) {
            // A null activity drops the request before the fragment is parked.
            activity ?: return
            bundle?.let { fragment.arguments = it }
            // Each start gets the next key, so fragments waiting at the same time never collide.
            val key = nextKey++
            pending[key] = fragment
            val intent = Intent(activity, BaseReplaceFragmentActivity::class.java).putExtra(KEY_FRAGMENT, key)
            if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
        }
    }
}
