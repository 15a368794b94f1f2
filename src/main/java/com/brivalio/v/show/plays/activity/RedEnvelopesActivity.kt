/*
 * Hosts a RedEnvelopesFragment, built with newInstance(false), that fills the window's content
 * view.
 */
package com.brivalio.v.show.plays.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment

/** The red-envelope group on a page of its own, with the close button the tab hides. */
class RedEnvelopesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the earlier fragment, so adding it only when
        // there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RedEnvelopesFragment.newInstance(false)).commit()
        }
    }
}
