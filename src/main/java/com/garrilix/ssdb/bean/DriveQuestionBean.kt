/*
 * Room entity for one question with its answer, explanation and four item texts. It is keyed by
 * model, subject and id together.
 */
package com.garrilix.ssdb.bean

import androidx.room.Entity
import androidx.room.Ignore

@Entity(primaryKeys = ["model", "subject", "id"])
class DriveQuestionBean {
    var answer:String=""

    var explains:String?=""

    var id:String=""

    var item1:String?=""

    var item2:String?=""

    var item3:String?=""

    var item4:String?=""

    var question:String?=""

    var url:String?=""

    var model: String = ""
    var subject: String = ""

    /**
     * Room does not store this field; it lives only in memory.
     */
    @Ignore
    var curAnswer:String? = null
    @Ignore
    var lastAnswer:String? = null
}
