// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the error a failed request reports.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, val errorMsg: String, val throwable: Throwable? = null) :
    Exception(errorMsg, throwable)
