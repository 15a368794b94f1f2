/*
 * Mutable record of an Int id plus nullable strings and nullable Ints, meant to be filled field by
 * field.
 */
package com.garrilix.common.bean

/**
 * Every property has a default, so any subset can be passed when constructing it; the nullable
 * Ints start at 0, not null.
 */
data class IdiomItem(
        var id: Int = 0,
        var name: String? = "",
        var pinyin: String? = "",
        var shiyi: String? = "",
        var word1: String? = "",
        var word2: String? = "",
        var word3: String? = "",
        var word4: String? = "",
        var difficulty: Int? = 0,
        var antonym: String? = "",
        var thesaurus: String? = "",
        var is_use: Int? = 0,
        var is_collection: Int? = 0,
        var next_idiomid: Int? = 0
)
