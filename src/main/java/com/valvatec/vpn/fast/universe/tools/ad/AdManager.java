package com.valvatec.vpn.fast.universe.tools.ad;

import android.content.Context;
import android.os.RemoteException;

import androidx.work.Worker$2;

import com.github.shadowsocks.Core$init$1;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdLoader$Builder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzbo;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzdr;
import com.google.android.gms.ads.internal.client.zzg;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.zzbdf;
import com.google.android.gms.internal.ads.zzbio;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbom;
import com.google.android.gms.internal.ads.zzcge;
import com.google.android.gms.internal.ads.zzddi;
import com.google.zxing.oned.UPCAWriter;
import com.valvatec.vpn.fast.universe.databean.AdBean;
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore;
import com.valvatec.vpn.fast.universe.tools.DmFireManager;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineId$Key;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient$Builder;
import okhttp3.internal.Util;

/**
 * Holds one load state per ad slot and the request logic shared by the open, interstitial and
 * native formats.
 */
public abstract class AdManager {
    /**
     * These are read once, when the class is first initialized, so DmFireManager.adList must
     * already hold entries 1 to 10 by then. Entry 0 is not a slot; request reads it for the
     * overall show and click caps.
     */
    public static final AdStateManager nuOpen = new AdStateManager(((AdBean) DmFireManager.adList.get(1)));
    public static final AdStateManager dmLoad = new AdStateManager(((AdBean) DmFireManager.adList.get(2)));
    public static final AdStateManager dmFun = new AdStateManager(((AdBean) DmFireManager.adList.get(3)));
    public static final AdStateManager dmDisFun = new AdStateManager(((AdBean) DmFireManager.adList.get(4)));
    public static final AdStateManager dmJoin = new AdStateManager(((AdBean) DmFireManager.adList.get(5)));
    public static final AdStateManager dmBack = new AdStateManager(((AdBean) DmFireManager.adList.get(6)));
    public static final AdStateManager dmOverAll = new AdStateManager(((AdBean) DmFireManager.adList.get(7)));
    public static final AdStateManager dmNativeHome = new AdStateManager(((AdBean) DmFireManager.adList.get(8)));
    public static final AdStateManager dmNativeResult = new AdStateManager(((AdBean) DmFireManager.adList.get(9)));
    public static final AdStateManager dmNativeProxy = new AdStateManager(((AdBean) DmFireManager.adList.get(10)));

    /**
     * Type "a" always allows a load and "b" never does; any other value leaves the choice to
     * CacheAppUtil.isRefer().
     */
    public static boolean isReferAd(AdStateManager adStateManager) {
        ResultKt.checkNotNullParameter(adStateManager, "adStateManager");
        String nuType = adStateManager.adBean.getNuType();
        if (ResultKt.areEqual(nuType, "a")) {
            return true;
        }
        if (ResultKt.areEqual(nuType, "b")) {
            return false;
        }
        return CacheAppUtil.INSTANCE.isRefer();
    }

    /**
     * Checks run in a fixed order: ids present, no load in flight, no usable cache, referral gate,
     * then show and click caps. A load starts only after all of them pass.
     */
    public static void request(final AdStateManager adStateManager) {
        ResultKt.checkNotNullParameter(adStateManager, "<this>");
        Collection<String> nuIds = adStateManager.adBean.getNuIds();
        if (nuIds == null || nuIds.isEmpty()) {
            return;
        }
        // A load already in flight for this slot wins, so a second one is never started.
        if (adStateManager.isLoading) {
            adStateManager.adBean.getNuName();
            return;
        }
        boolean z = false;
        // A cached ad expires after 40 minutes
        if (adStateManager.adCache != null && System.currentTimeMillis() - adStateManager.time > 2400000) {
            // 2,400,000 ms is 40 × 60 × 1000.
            adStateManager.adCache = null;
        }
        // A cache loaded while vpnState was false is not reused while NuApp.isVType is true. The
        // code falls through and a fresh load replaces it.
        if (adStateManager.adCache != null && (adStateManager.vpnState || !NuApp.isVType)) {
            z = true;
        }
        if (z) {
            adStateManager.adBean.getNuName();
            return;
        }
        if (!isReferAd(adStateManager)) {
            return;
        }
        // Per-slot and overall show/click limits
        if (!(DmAdDataStore.INSTANCE.getAdShowNum(adStateManager.adBean.getNuName()) < adStateManager.adBean.getNuDisplay() && DmAdDataStore.INSTANCE.getAdShowNum(NuCStringUtil.INSTANCE.dmAllStr()) < ((AdBean) DmFireManager.adList.get(0)).getNuDisplay() && DmAdDataStore.INSTANCE.getAdTouchNum(adStateManager.adBean.getNuName()) < adStateManager.adBean.getNuTouch() && DmAdDataStore.INSTANCE.getAdTouchNum(NuCStringUtil.INSTANCE.dmAllStr()) < ((AdBean) DmFireManager.adList.get(0)).getNuTouch())) {
            // Reached when any count has hit its cap. For example, with nuDisplay 5 and five shows
            // recorded for the slot, nothing loads. The overall counts use the dmAllStr() key and
            // entry 0's caps.
            adStateManager.adBean.getNuName();
            return;
        }

        // The HTTP client is built on the first request that gets this far and is shared by later
        // calls.
        if (zzddi.okHttpClient == null) {
            OkHttpClient$Builder clientBuilder = new OkHttpClient$Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            ResultKt.checkNotNullParameter(unit, "unit");
            clientBuilder.readTimeout = Util.checkDuration(unit);
            clientBuilder.callTimeout = Util.checkDuration(unit);
            clientBuilder.writeTimeout = Util.checkDuration(unit);
            zzddi.okHttpClient = new OkHttpClient(clientBuilder);
        }
        // This runs on every request that passed the checks, before the format branch, so it runs
        // even when nuStand names no known format.
        zzddi.getUvIpData(NuCStringUtil.INSTANCE.uvNativeIPDress(), new Core$init$1(5, adStateManager));
        String nuStand = adStateManager.adBean.getNuStand();
        // Each case matches a hash and then confirms with equals. An unknown nuStand, or one whose
        // hash collides, returns without loading.
        switch (nuStand.hashCode()) {
            case 3417674:
                if (nuStand.equals("open")) {
                    // vpnState records the state at request time so the cache check above can
                    // compare it later. isLoading stays true until a callback clears it.
                    adStateManager.vpnState = NuApp.isVType;
                    adStateManager.isLoading = true;
                    String nuName = adStateManager.adBean.getNuName();
                    int nuDisplay = adStateManager.adBean.getNuDisplay();
                    UPCAWriter adRequest = new UPCAWriter(12);
                    NuApp nuApp = NuApp.app;
                    ResultKt.checkNotNull(nuApp);
                    // adIdPosition must be a valid index into nuIds; the load callbacks advance it
                    // and reset it.
                    zzbdf.load(nuApp, adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition), new AdRequest(adRequest), new OpenRequest$request$1(adStateManager));
                    return;
                }
                return;
            case 100361436:
                if (nuStand.equals("inter")) {
                    adStateManager.vpnState = NuApp.isVType;
                    adStateManager.isLoading = true;
                    String nuName2 = adStateManager.adBean.getNuName();
                    int nuDisplay2 = adStateManager.adBean.getNuDisplay();
                    UPCAWriter adRequest2 = new UPCAWriter(12);
                    NuApp nuApp2 = NuApp.app;
                    ResultKt.checkNotNull(nuApp2);
                    InterstitialAd.load(nuApp2, adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition), new AdRequest(adRequest2), new InterRequest$request$1(adStateManager));
                    return;
                }
                return;
            case 3507:
                if (nuStand.equals("na")) {
                    adStateManager.vpnState = NuApp.isVType;
                    adStateManager.isLoading = true;
                    adStateManager.adBean.getNuName();
                    adStateManager.adBean.getNuDisplay();
                    NuApp nuApp3 = NuApp.app;
                    ResultKt.checkNotNull(nuApp3);
                    String adUnitId = adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition);
                    AdLoader$Builder adLoaderBuilder = new AdLoader$Builder(nuApp3, adUnitId);
                    zzbo loaderDelegate = adLoaderBuilder.zzb;
                    // The lambda receives the loaded native ad; the listener below handles
                    // failures and clicks.
                    AdShowManager$$ExternalSyntheticLambda0 onNativeAdLoaded = new AdShowManager$$ExternalSyntheticLambda0(adStateManager, 3);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loaderDelegate.zzk(new zzbom(1, onNativeAdLoaded));
                    } catch (RemoteException e) {
                        zze.zzm(5);
                    }
                    NativeRequest$request$nativeRequest$2 nativeListener = new NativeRequest$request$nativeRequest$2(adStateManager);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loaderDelegate.zzl(new zzg(nativeListener));
                    } catch (RemoteException e) {
                        zze.zzm(5);
                    }
                    // Native ad options
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loaderDelegate.zzo(new zzbls(4, false, -1, false, 1, null, false, 0));
                    } catch (RemoteException e) {
                        zze.zzm(5);
                    }
                    AdLoader loader = adLoaderBuilder.build();
                    zzdq requestConfig = new zzdq();
                    requestConfig.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    zzdr requestParcel = new zzdr(requestConfig);
                    Context loaderContext = loader.zzb;
                    zzbjc.zzc(loaderContext);
                    // When both flags are set, the load runs on a background executor and request
                    // returns at once. Otherwise the load is sent from the calling thread.
                    if ((Boolean) zzbkq.zzc.zze$1()) {
                        zzbio flag = zzbjc.zziM;
                        if ((Boolean) zzay.zza.zzd.zzb(flag)) {
                            // Load on a background executor
                            zzcge.zzb.execute(new Worker$2(loader, requestParcel, 15));
                            return;
                        }
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loader.zzc.zzg(CoroutineId$Key.zza(loaderContext, requestParcel));
                    } catch (RemoteException e) {
                        zze.zzm(6);
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
