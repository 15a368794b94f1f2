package com.garrilix.common.bean.redenvelope;

/** A text message the user sent to the red-envelope group. */
public class HongBaoMessage2Bean extends HongBaoMessage1Bean {
}
