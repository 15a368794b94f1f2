/*
 * Holds a code, message and a nested result whose info is an IdiomItem.
 */
package com.garrilix.common.bean

data class ToolIdiomAnalysisBean(
        var code: Int? = 0,
        var msg: String? = "",
        var result: Result? = Result()) {
    data class Result(var info: IdiomItem? = IdiomItem())
}
