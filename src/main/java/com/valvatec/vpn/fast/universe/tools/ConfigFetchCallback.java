/*
 * Implements three Play Services task callbacks around one FirebaseRemoteConfig instance. The
 * SuccessContinuation waits for both the fetched and activated config caches and hands them to a
 * library lambda. The Continuation, when its task succeeded, empties the fetched cache in memory
 * and on disk and replaces the A/B testing experiments. The OnCompleteListener then reads the ad
 * and proxy keys, fills the shared ad list, ad slots and proxy list, and rebuilds the proxy
 * profiles. Everything it writes is static state on DmFireManager, AdManager, FormatProxyManager
 * and the profile store.
 */
package com.valvatec.vpn.fast.universe.tools;


import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$ExternalSyntheticLambda0;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.gson.Gson;
import com.valvatec.vpn.fast.universe.databean.AdBean;
import com.valvatec.vpn.fast.universe.databean.ProxyBean;
import com.valvatec.vpn.fast.universe.tools.ad.AdManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigFetchCallback implements SuccessContinuation, Continuation, OnCompleteListener {
    /**
     * The config whose values and caches all three callbacks read; it is set once in the
     * constructor.
     */
    public final FirebaseRemoteConfig remoteConfig;

    /* Applies the fetched ad and proxy configuration. */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        // An empty string means the key has no value, so the ad setup is skipped and the current
        // adList and ad slots stay as they are.
        String adJson = firebaseRemoteConfig.getString("nu_fb_ad_515");
        if (adJson.length() > 0) {
            DmFireManager.adList.clear();
            CacheAppUtil cacheAppUtil = CacheAppUtil.INSTANCE;
            // The raw JSON is cached before it is parsed, so the stored copy is the remote text
            // even if Gson later fails on it.
            cacheAppUtil.setAdLocalCache(adJson);
            Type type = new DmFireManagerInitType().getType();
            // Gson parses a JSON array into List<AdBean> using the type token; if parsing throws,
            // adList stays empty because it was cleared above.
            Object fromJson = new Gson().fromJson(adJson, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(str,type)");
            DmFireManager.adList = (List) fromJson;
            // Positions are fixed: element 1 goes to nuOpen and so on up to element 10 for
            // dmNativeProxy, so the remote array needs at least 11 entries or get throws
            // IndexOutOfBoundsException; element 0 goes to no slot.
            AdManager.nuOpen.setAdBean((AdBean) DmFireManager.adList.get(1));
            AdManager.dmLoad.setAdBean((AdBean) DmFireManager.adList.get(2));
            AdManager.dmFun.setAdBean((AdBean) DmFireManager.adList.get(3));
            AdManager.dmDisFun.setAdBean((AdBean) DmFireManager.adList.get(4));
            AdManager.dmJoin.setAdBean((AdBean) DmFireManager.adList.get(5));
            AdManager.dmBack.setAdBean((AdBean) DmFireManager.adList.get(6));
            AdManager.dmOverAll.setAdBean((AdBean) DmFireManager.adList.get(7));
            AdManager.dmNativeHome.setAdBean((AdBean) DmFireManager.adList.get(8));
            AdManager.dmNativeResult.setAdBean((AdBean) DmFireManager.adList.get(9));
            AdManager.dmNativeProxy.setAdBean((AdBean) DmFireManager.adList.get(10));
        }
        String proxyIp = firebaseRemoteConfig.getString("nu_fb_proxy");
        // With a proxy address, one ProxyBean and one profile are made per name from
        // connStrDelegate, all on that address; for example, three names give three profiles on
        // the same host.
        boolean hasProxyIp = proxyIp.length() > 0;
        ArrayList proxyList = FormatProxyManager.proxyList;
        if (hasProxyIp) {
            ProfileExtKt.clear();
            for (String name : (String[]) FormatProxyManager.connStrDelegate.getValue()) {
                proxyList.add(new ProxyBean(name, proxyIp));
                // IntRange(840, 841) includes both ends, so each profile gets port 840 or 841;
                // every profile shares the password and the chacha20-ietf-poly1305 cipher.
                ProfileExtKt.createProfile(new Profile(name, proxyIp, RangesKt.random(new IntRange(840, 841), Random.Default), FormatProxyManager.psd, "chacha20-ietf-poly1305"));
            }
            // This path returns without changing the active profile; only the fallback path below
            // calls Core.switchProfile.
            return;
        }
        ProfileExtKt.clear();
        // The list entry is labelled "Smart connection" while its profile is named "Dallas"; both
        // use the same address.
        proxyList.add(new ProxyBean("Smart connection", "203.0.113.10"));
        ProfileExtKt.createProfile(new Profile("Dallas", "203.0.113.10", RangesKt.random(new IntRange(840, 841), Random.Default), FormatProxyManager.psd, "chacha20-ietf-poly1305"));
        List<Profile> allProfiles = ProfileExtKt.getAllProfiles();
        // After the clear above, index 0 holds the profile just created; a null list makes
        // checkNotNull throw and an empty one makes get throw.
        Profile profile = allProfiles != null ? allProfiles.get(0) : null;
        Intrinsics.checkNotNull(profile);
        Core.switchProfile(profile.id);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final zzw then(Object ignored) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        // whenAllComplete waits for both cache tasks whether they succeed or fail, and the library
        // lambda then runs on the config's executor with both tasks.
        Task fetchedTask = firebaseRemoteConfig.fetchedConfigsCache.get();
        Task activatedTask = firebaseRemoteConfig.activatedConfigsCache.get();
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(firebaseRemoteConfig.executor, new FirebaseRemoteConfig$$ExternalSyntheticLambda0(firebaseRemoteConfig, fetchedTask, activatedTask, 0));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        boolean activated;
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        if (task.isSuccessful()) {
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.fetchedConfigsCache;
            synchronized (configCacheClient) {
                // Replacing the cached task with a null result and deleting the storage file
                // empties the fetched cache in memory and on disk, each under its own lock.
                configCacheClient.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigStorageClient configStorageClient = configCacheClient.storageClient;
            synchronized (configStorageClient) {
                configStorageClient.context.deleteFile(configStorageClient.fileName);
            }
            if (task.getResult() != null) {
                // The activated container's experiments replace all A/B experiments; nothing
                // happens when there is no ABT instance.
                JSONArray abtExperiments = ((ConfigContainer) task.getResult()).abtExperiments;
                FirebaseABTesting firebaseABTesting = firebaseRemoteConfig.firebaseAbt;
                if (firebaseABTesting != null) {
                    try {
                        firebaseABTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments));
                    } catch (JSONException | AbtException unused) {
                        // Experiment update failures are ignored.
                    }
                }
            }
            activated = true;
        } else {
            activated = false;
        }
        // The Boolean tells the caller whether activation succeeded; a failed task skips all of
        // the cleanup.
        return Boolean.valueOf(activated);
    }

    public ConfigFetchCallback(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }
}
