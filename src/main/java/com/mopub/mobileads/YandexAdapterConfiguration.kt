package com.mopub.mobileads

import android.content.Context
import com.mopub.common.BaseAdapterConfiguration
import com.mopub.common.OnNetworkInitializationFinishedListener

/**
 * All values returned here are constants, so the version strings must be edited whenever the
 * adapter or SDK changes.
 */
class YandexAdapterConfiguration : BaseAdapterConfiguration() {

    /**
     * Returns the network name reported to MoPub
     */
    override fun getMoPubNetworkName(): String {
        return "Yandex"
    }

    /**
     * Yandex does not have a bidding SDK, returning null
     */
    override fun getBiddingToken(context: Context): String? {
        return null
    }

    /**
     * Returns the version of the network adapter based on the semantic versioning scheme
     */
    override fun getAdapterVersion(): String {
        return "1.0.0"
    }

    /**
     * Returns the version of the third party network SDK
     */
    override fun getNetworkSdkVersion(): String {
        return "2.150"
    }

    /**
     * No SDK setup happens here. Initialization always reports success at once, so MoPub never
     * waits on this network.
     */
    override fun initializeNetwork(context: Context, configuration: Map<String, String>?, listener: OnNetworkInitializationFinishedListener) {
        listener.onNetworkInitializationFinished(YandexAdapterConfiguration::class.java, MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS)
    }

}
