/*
 * Exposes string values that come from the native library NU_C through JNI methods, so none of
 * them appear as Java literals. init must load the library before any native method here is
 * called, or each call fails with UnsatisfiedLinkError. Instance methods are called through the
 * INSTANCE singleton and static methods directly on the class. UtilExt, for example, reads country
 * names, event names and parameter keys from it. Each method takes no arguments and returns a
 * String.
 */
package com.valvatec.vpn.fast.universe.ndk;

public final class NuCStringUtil {
    /**
     * The single instance through which the non-static native methods are called; the private
     * constructor keeps other code from creating more.
     */
    public static final NuCStringUtil INSTANCE = new NuCStringUtil();

    private NuCStringUtil() {
    }

    /* Loads the native library that backs the methods below. */
    public static void init() {
        // The JVM maps "NU_C" to the platform library file name and binds each native method below
        // by its name and signature; loading it again in the same class loader has no further
        // effect.
        System.loadLibrary("NU_C");
    }

    /**
     * UtilExt.showLineFlag matches country names against these values to pick a flag icon.
     */
    public final native String france();
    public final native String mali();
    public final native String montserrat();
    public final native String uk();
    public final native String us();
    public final native String gm();
    public final native String venezuela();
    /**
     * Static and instance natives are mixed here, so the native side must export the matching JNI
     * signatures: a static method receives the class and an instance method receives the object.
     */
    public static native String uvLimpid();
    public static native String uvSubsist();
    public static native String uvCursive();
    public static native String uvTapa();
    public final native String uvTestUrl();
    public static native String uvReleaseUrl();
    public static native String uvFace();
    public static native String uvEthylene();
    public static native String uvAsteria();
    public static native String uvSen();
    public static native String uvTrw();
    public static native String uvLoren();
    public static native String uvCadenza();
    public static native String uvErickson();
    public static native String uvCrossarm();
    public static native String uvNativeIPDress();
    public static native String uvDally();
    public static native String uvSkywave();
    public static native String uvConvex();
    /**
     * uvAIR, uvMType and uvPType give the event name, currency code and precision key that
     * UtilExt.subFbParam logs with; uvMType must be a valid ISO 4217 code, because
     * Currency.getInstance throws on anything else.
     */
    public final native String uvAIR();
    public final native String uvMType();
    public final native String uvPType();
    public static native String uvApricot();
    public static native String uvApologia();
    public static native String uvMayo();
    public static native String uvHoosegow();
    public static native String uvSwollen();
    public static native String uvInnovate();
    public static native String uvManna();
    public static native String uvKemp();
    public static native String uvHangmen();
    public static native String uvScandium();
    public final native String uvNativeRequestType();

    public static native String connIntentType();
    public static native String dmReferKey();
    public static native String dmReferStr();
    public static native String dmTouchStr();
    public static native String dmProxyName();
    public final native String dmProxyPsd();
    public static native String dmToDay();
    public static native String dmADLocal();
    public static native String dmADCache();
    public final native String dmAD();
    public final native String dmProxy();
    public static native String dmDisplayStr();
    public static native String dmProxyRandom();
    public static native String dmNativeHome();
    public static native String dmNativeProxy();
    public final native String dmNativeResult();
    public static native String dmAllStr();
    public static native String dmAutoDiss();
    public final native String referBy();
    public final native String referYou();
    public final native String referGc();
    public final native String referFb();
    public final native String referFace();
    public final native String referAdJust();
    public static native String dmOverAll();
}
