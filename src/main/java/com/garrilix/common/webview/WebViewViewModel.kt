package com.garrilix.common.webview

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The web page's view model: the page keeps its state in the WebView itself. */
class WebViewViewModel : BaseViewModel()
