package com.garrilix.qws.widget

import android.view.View

class DriveQAViewClosure2(position: Int, private val driveQAView: DriveQAView) : DriveQAView.OptionOnClickListener(position) {

    override fun selectOptionOf(v: View?, position: Int) {

        // Forwards the tapped option position to DriveQAView.selectOption, the same as
        // DriveQAViewClosure.
        driveQAView.selectOption(position)

    }
}
