package com.galvora.shoppingguide.model;

/**
 * A slide of the flash-sale banner: its picture address and the link it opens.
 */
public class DdqBannerBean {

    private String url;
    private String link;

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }
}
