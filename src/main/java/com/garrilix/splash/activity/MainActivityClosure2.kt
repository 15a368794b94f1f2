/*
 * Captures the generic type List<TabBean> so Gson can deserialize a JSON array of tabs.
 */
package com.garrilix.splash.activity

import com.google.gson.reflect.TypeToken
import com.garrilix.common.bean.TabBean

class MainActivityClosure2 internal constructor() : TypeToken<List<TabBean>>()
