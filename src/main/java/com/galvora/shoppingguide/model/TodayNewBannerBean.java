package com.galvora.shoppingguide.model;

/**
 * A slide of the today banner: its picture and the link it opens.
 */
public class TodayNewBannerBean {

    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
