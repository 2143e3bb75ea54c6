package com.valvatec.vpn.fast.universe.databean

/**
 * One entry of the ad configuration (Gson, field names as stored). Entry 0 of the list holds the overall caps
 * (nuDisplay, nuTouch); entries 1 to 10 are AdManager's slots.
 * nuType: "a" always loads, "b" never, anything else follows CacheAppUtil.isRefer.
 * nuStand: the format, "open", "inter" or "na" (native).
 * All parameters have defaults, so Gson finds a no-argument constructor and a missing field keeps its default.
 */
data class AdBean(
    val nuName: String = "",
    val nuType: String = "",
    val nuIds: List<String> = emptyList(),
    val nuDisplay: Int = 0,
    val nuTouch: Int = 0,
    val nuStand: String = "",
)
