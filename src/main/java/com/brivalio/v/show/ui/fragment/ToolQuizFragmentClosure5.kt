/*
 * Subclass of IDPAdListener with no body, so it keeps every inherited callback as is.
 */
package com.brivalio.v.show.ui.fragment

import com.bytedance.sdk.dp.IDPAdListener

class ToolQuizFragmentClosure5 internal constructor() : IDPAdListener()
