package com.garrilix.common.bean

/** Where a popup's bottom ad shows: in a dialog or not, the module it reports and its position id. */
class BottomADParam(val isDialog: Boolean, val module_type: String?, val did: String?)
