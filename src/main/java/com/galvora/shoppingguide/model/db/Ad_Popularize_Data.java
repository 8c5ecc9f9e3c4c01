package com.galvora.shoppingguide.model.db;

/**
 * An ad of the 9.9 page's banner: its picture and the link it opens.
 */
public class Ad_Popularize_Data {

    private String img_url;
    private String link;

    public String getImg_url() {
        return img_url;
    }

    public String getLink() {
        return link;
    }
}
