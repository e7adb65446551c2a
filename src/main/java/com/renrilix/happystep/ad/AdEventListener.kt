/*
 * Callback contract for ad slot events: loaded, failed with an AdError, or closed, each identified
 * by slot id and ad source.
 */
package com.renrilix.happystep.ad

import com.bytedance.msdk.api.AdError

interface AdEventListener {
    fun onAdLoaded(slotId: String, adSource: String)
    fun onAdFailed(slotId: String, adSource: String, error: AdError)
    fun onAdClosed(slotId: String, adSource: String)
}
