package com.bytedance.msdk.adapter.pangle;

/**
 * Stand-in for GroMore's Pangle fallback request info (ad service; not served): the Pangle app id and slot
 * to try when the mediation config is missing.
 */
public class PangleNetworkRequestInfo {
    public final String appId;
    public final String slotId;

    public PangleNetworkRequestInfo(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }
}
