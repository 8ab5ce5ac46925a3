// Stand-in for a Kuaishou ad image (the stand-in's ads carry none with a real address).
package com.kwad.sdk.api;

public class KsImage {
    private final String imageUrl;
    private final int width, height;

    KsImage(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public String getImageUrl() { return imageUrl; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
