package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet

/** The app's rounded-corner image view: the served RoundedImageView library under the name the app's code uses. */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    com.makeramen.roundedimageview.RoundedImageView(context, attrs, defStyle)
