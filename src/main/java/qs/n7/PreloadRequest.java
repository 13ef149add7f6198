package qs.n7;

/**
 * A request to download an MV ahead of its play: the MV id, the quality level chosen and its URL.
 */
public class PreloadRequest {

    private final String mvId;
    private final int quality;
    private final String url;

    public PreloadRequest(String mvId, int quality, String url) {
        this.mvId = mvId;
        this.quality = quality;
        this.url = url;
    }

    public String getMvId() {
        return mvId;
    }

    public int getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
