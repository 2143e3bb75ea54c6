package com.valvatec.vpn.fast.universe.databean

/** One server line of the lines list: its name and the host its profile connects to. */
data class ProxyBean(var dmName: String, var ip: String)
