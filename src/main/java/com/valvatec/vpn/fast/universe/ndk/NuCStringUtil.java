package com.valvatec.vpn.fast.universe.ndk;

/**
 * Single shared instance. Every accessor below is native and returns a string held in the NU_C
 * library, so none of them works before init() has run.
 */
public final class NuCStringUtil {
    public static final NuCStringUtil INSTANCE = new NuCStringUtil();

    private NuCStringUtil() {
    }

    /* Loads the native library that backs the methods below. */
    public final void init() {
        // Must run before any native method below is called, or that call throws
        // UnsatisfiedLinkError. Loading the same library again in the same class loader has no
        // further effect.
        System.loadLibrary("NU_C");
    }

    /**
     * UtilExtKt.showLineFlag matches country names against these values to pick a flag icon.
     */
    public final native String france();
    public final native String mali();
    public final native String montserrat();
    public final native String uk();
    public final native String us();
    public final native String gm();
    public final native String venezuela();
    public final native String uvLimpid();
    public final native String uvSubsist();
    public final native String uvCursive();
    public final native String uvTapa();
    public final native String uvTestUrl();
    public final native String uvReleaseUrl();
    public final native String uvFace();
    public final native String uvEthylene();
    public final native String uvAsteria();
    public final native String uvSen();
    public final native String uvTrw();
    public final native String uvLoren();
    public final native String uvCadenza();
    public final native String uvErickson();
    public final native String uvCrossarm();
    public final native String uvNativeIPDress();
    public final native String uvDally();
    public final native String uvSkywave();
    public final native String uvConvex();
    public final native String uvAIR();
    public final native String uvMType();
    public final native String uvPType();
    public final native String uvApricot();
    public final native String uvApologia();
    public final native String uvMayo();
    public final native String uvHoosegow();
    public final native String uvSwollen();
    public final native String uvInnovate();
    public final native String uvManna();
    public final native String uvKemp();
    public final native String uvHangmen();
    public final native String uvScandium();
    public final native String uvNativeRequestType();

    public final native String connIntentType();
    public final native String dmReferKey();
    public final native String dmReferStr();
    public final native String dmTouchStr();
    public final native String dmProxyName();
    public final native String dmProxyPsd();
    public final native String dmToDay();
    public final native String dmADLocal();
    public final native String dmADCache();
    public final native String dmAD();
    public final native String dmProxy();
    public final native String dmDisplayStr();
    public final native String dmProxyRandom();
    public final native String dmNativeHome();
    public final native String dmNativeProxy();
    public final native String dmNativeResult();
    public final native String dmAllStr();
    public final native String dmAutoDiss();
    public final native String referBy();
    public final native String referYou();
    public final native String referGc();
    public final native String referFb();
    public final native String referFace();
    public final native String referAdJust();
    public final native String dmOverAll();
}
