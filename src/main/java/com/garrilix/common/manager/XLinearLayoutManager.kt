package com.garrilix.common.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The chat lists' layout manager: a vertical LinearLayoutManager. */
class XLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
