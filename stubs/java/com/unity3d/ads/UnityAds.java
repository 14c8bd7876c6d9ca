// Plain stand-in for the Unity Ads SDK (an ad service is not rebuilt): it reaches no network and
// shows no ad. initialize reports success to its listener, and show reports an ad that started and
// completed, so the app's own logic around ads runs.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    private static boolean initialized;

    private UnityAds() {}

    /**
     * This enum has no constants here, so no initialisation error can be named; the Unity Ads SDK
     * defines error constants in it.
     */
    public enum UnityAdsInitializationError {}

    public enum UnityAdsShowError {}

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
