// Stand-in for the Kuaishou in-feed video play options type.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
