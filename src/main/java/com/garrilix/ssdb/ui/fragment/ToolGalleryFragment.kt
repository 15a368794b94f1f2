/*
 * Shows one image in the layout's image view through ImageLoader, taking its uri from the
 * fragment's arguments. It has no view-model state to observe.
 */
package com.garrilix.ssdb.ui.fragment

import android.os.Bundle
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ssdb.R
import com.garrilix.ssdb.databinding.ToolFragmentGalleryBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ImageLoader

class ToolGalleryFragment : BaseDbFragment<BaseViewModel, ToolFragmentGalleryBinding>() {
    private var uri: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            // With no arguments or no "uri" entry, uri stays an empty string and is still passed
            // to the loader.
            uri = args.getString("uri") ?: ""
        }
        ImageLoader.loadImageWithOptions(
            requireContext(),
            uri,
            mDatabind.iv
        )
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_gallery
    }

    override fun createObserver() {

    }
}
