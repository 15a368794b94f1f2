package com.garrilix.qws.widget

import android.view.View

class DriveQAViewClosure(position: Int, private val driveQAView: DriveQAView) : DriveQAView.OptionOnClickListener(position) {

    override fun selectOptionOf(v: View?, position: Int) {

        // Forwards the tapped option position to DriveQAView.selectOption on the bound view.
        driveQAView.selectOption(position)

    }
}
