/*
 * Immutable pair of title and content text. Equality and hash depend only on the two strings, so
 * instances work as set members or map keys.
 */
package com.garrilix.common.model.scan

class TitleContent(val title:String="",val content:String="") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleContent) return false

        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToolCarInfoListModel(title=$title, content=$content)"
    }


}
