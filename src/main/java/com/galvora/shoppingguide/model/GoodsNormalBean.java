/*
 * Holds one goods of a list answer. ApiClient.toBean fills the fields by reflection, matching each
 * field name to a JSON key, so renaming a field stops it from being filled. Keys missing from the
 * answer leave the field at 0 or null.
 */
package com.galvora.shoppingguide.model;

/**
 * A goods item of the goods lists, as the server sends it. is_new 0 marks a new goods.
 */
public class GoodsNormalBean {

    private int id;
    private String title;
    private String image;
    /**
     * This is the price after the coupon; addRecord adds coupon_value to it for the original
     * price.
     */
    private double price;
    private double coupon_value;
    private String sell_num;
    private long end_time;
    private int is_new;
    private int is_video;
    private int is_tmall;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getIs_tmall() {
        return is_tmall;
    }
}
