package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou SDK's load manager (ad service; not served).
 */
public interface KsLoadManager {
    KsContentPage loadContentPage(KsScene scene);
}
