// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the network state it reports.
package me.hgj.jetpackmvvm.network.manager

data class NetState(val isSuccess: Boolean = true)
