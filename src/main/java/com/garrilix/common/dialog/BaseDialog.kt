package com.garrilix.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/** Base of the app's plain dialogs: a [Dialog] that back can close when [cancelable]. */
open class BaseDialog(context: Context, cancelable: Boolean) :
    Dialog(context, cancelable, null as DialogInterface.OnCancelListener?)
