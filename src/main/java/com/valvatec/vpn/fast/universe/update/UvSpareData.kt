package com.valvatec.vpn.fast.universe.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UvSpareData {
    /* Fills what the payloads need besides the IP; the advertising id may not be read on the main thread. */
    fun initSpareData() {
        CoroutineScope(Dispatchers.IO).launch {
            fetchAdvertisingId()
        }
    }
}
