/*
 * Stand-in for the app's native string library NU_C (libNU_C.so behind ndk/NuCStringUtil). Its real
 * values are hidden on purpose and are not reproduced here: each accessor answers its own name (but
 * uvMType, see below), the URL accessors answer the backend stand-in on this machine, and dmADLocal
 * answers this stand-in's default ad configuration (slot names being this stand-in's own names).
 *
 * Backend base URL: Java system property "nu.backend.url", else environment variable NU_BACKEND_URL,
 * else http://127.0.0.1:8765 (see stubs/backend/Backend.java).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define NUC(name) \
    JNIEXPORT jstring JNICALL Java_com_valvatec_vpn_fast_universe_ndk_NuCStringUtil_##name(JNIEnv *env, jobject self) { \
        (void) self; \
        return (*env)->NewStringUTF(env, #name); \
    }

NUC(france) NUC(mali) NUC(montserrat) NUC(uk) NUC(us) NUC(gm) NUC(venezuela)
NUC(uvLimpid) NUC(uvSubsist) NUC(uvCursive) NUC(uvTapa) NUC(uvFace) NUC(uvEthylene) NUC(uvAsteria)
NUC(uvSen) NUC(uvTrw) NUC(uvLoren) NUC(uvCadenza) NUC(uvErickson) NUC(uvCrossarm) NUC(uvDally)
NUC(uvSkywave) NUC(uvConvex) NUC(uvAIR) NUC(uvPType) NUC(uvApricot) NUC(uvApologia)
NUC(uvMayo) NUC(uvHoosegow) NUC(uvSwollen) NUC(uvInnovate) NUC(uvManna) NUC(uvKemp) NUC(uvHangmen)
NUC(uvScandium) NUC(uvNativeRequestType)
NUC(connIntentType) NUC(dmReferKey) NUC(dmReferStr) NUC(dmTouchStr) NUC(dmProxyName) NUC(dmProxyPsd)
NUC(dmToDay) NUC(dmADCache) NUC(dmAD) NUC(dmProxy) NUC(dmDisplayStr) NUC(dmProxyRandom)
NUC(dmNativeHome) NUC(dmNativeProxy) NUC(dmNativeResult) NUC(dmAllStr) NUC(dmAutoDiss)
NUC(referBy) NUC(referYou) NUC(referGc) NUC(referFb) NUC(referFace) NUC(referAdJust) NUC(dmOverAll)

/* The backend base URL followed by path. */
static jstring backend_url(JNIEnv *env, const char *path) {
    char base[512] = "http://127.0.0.1:8765";
    int found = 0;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
        jstring key = (*env)->NewStringUTF(env, "nu.backend.url");
        jstring value = getProperty != NULL ? (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key) : NULL;
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionClear(env);
            value = NULL;
        }
        if (value != NULL) {
            const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
            if (chars != NULL && chars[0] != '\0') {
                snprintf(base, sizeof base, "%s", chars);
                found = 1;
            }
            if (chars != NULL) (*env)->ReleaseStringUTFChars(env, value, chars);
        }
    }
    if (!found) {
        const char *variable = getenv("NU_BACKEND_URL");
        if (variable != NULL && variable[0] != '\0') snprintf(base, sizeof base, "%s", variable);
    }
    size_t length = strlen(base);
    while (length > 0 && base[length - 1] == '/') base[--length] = '\0';
    char url[640];
    snprintf(url, sizeof url, "%s%s", base, path);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL Java_com_valvatec_vpn_fast_universe_ndk_NuCStringUtil_uvReleaseUrl(JNIEnv *env, jobject self) {
    (void) self;
    return backend_url(env, "/uv/release");
}

JNIEXPORT jstring JNICALL Java_com_valvatec_vpn_fast_universe_ndk_NuCStringUtil_uvTestUrl(JNIEnv *env, jobject self) {
    (void) self;
    return backend_url(env, "/uv/test");
}

JNIEXPORT jstring JNICALL Java_com_valvatec_vpn_fast_universe_ndk_NuCStringUtil_uvNativeIPDress(JNIEnv *env, jobject self) {
    (void) self;
    return backend_url(env, "/ip");
}

/* Entry 0: the overall caps; entries 1-10: AdManager's slots in order. */
#define SLOT(name, stand, display, touch) \
    "{\"nuName\":\"" name "\",\"nuType\":\"a\",\"nuIds\":[\"standin-" name "-1\",\"standin-" name "-2\"]," \
    "\"nuDisplay\":" #display ",\"nuTouch\":" #touch ",\"nuStand\":\"" stand "\"}"

static const char AD_LOCAL[] = "["
    "{\"nuName\":\"dmAllStr\",\"nuType\":\"a\",\"nuIds\":[],\"nuDisplay\":40,\"nuTouch\":8,\"nuStand\":\"\"},"
    SLOT("nuOpen", "open", 10, 3) ","
    SLOT("dmLoad", "inter", 10, 3) ","
    SLOT("dmFun", "inter", 10, 3) ","
    SLOT("dmDisFun", "inter", 10, 3) ","
    SLOT("dmJoin", "inter", 10, 3) ","
    SLOT("dmBack", "inter", 10, 3) ","
    SLOT("dmOverAll", "inter", 10, 3) ","
    SLOT("dmNativeHome", "na", 10, 3) ","
    SLOT("dmNativeResult", "na", 10, 3) ","
    SLOT("dmNativeProxy", "na", 10, 3)
    "]";

JNIEXPORT jstring JNICALL Java_com_valvatec_vpn_fast_universe_ndk_NuCStringUtil_dmADLocal(JNIEnv *env, jobject self) {
    (void) self;
    return (*env)->NewStringUTF(env, AD_LOCAL);
}

/*
 * uvMType is read as a currency code (java.util.Currency.getInstance in
 * UtilExt.subFbParam), which rejects the accessor's name; the stand-in answers "XTS", the ISO 4217
 * code reserved for testing (not the library's hidden value).
 */
JNIEXPORT jstring JNICALL Java_com_valvatec_vpn_fast_universe_ndk_NuCStringUtil_uvMType(JNIEnv *env, jobject self) {
    (void) self;
    return (*env)->NewStringUTF(env, "XTS");
}
