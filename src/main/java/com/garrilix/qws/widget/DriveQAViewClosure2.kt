package com.garrilix.qws.widget

import android.view.View

class DriveQAViewClosure2(position: Int, private val driveQAView: DriveQAView) : DriveQAView.OptionOnClickListener(position) {

    override fun onOptionClick(v: View?, position: Int) {

        // Forwards the tapped option position to DriveQAView.selectOptionOf, the same as
        // DriveQAViewClosure.
        DriveQAView.selectOptionOf(driveQAView, position)

    }
}
