package com.valvatec.vpn.fast.universe.tools

import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile

/** Stores the profile and returns it with its new id. */
fun createProfile(profile: Profile): Profile {
    profile.id = PrivateDatabase.profileDao.create(profile)
    return profile
}

/** Every stored profile, oldest first. */
fun getAllProfiles(): List<Profile>? = PrivateDatabase.profileDao.listAll()

/** Deletes every stored profile. */
fun clear() {
    PrivateDatabase.profileDao.deleteAll()
}
