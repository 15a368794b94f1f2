package com.garrilix.qws.widget

/** Marks a click handler whose repeated taps a click aspect may drop (no aspect is woven here). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick
