/*
 * Holds one footprint row as read by BrowseRecordHelper.getRecords. It is immutable and has no
 * no-argument constructor, so it is built only through this constructor and never by
 * ApiClient.toBean. As addRecord stores them, coupon_value holds the list price and price holds
 * the list price plus the coupon.
 */
package com.galvora.shoppingguide.model.db;

/**
 * A browsed goods kept in the footprints. overdue is 0 once the goods has expired, 1 before.
 */
public class Foot_Goods_Local {

    private final String pic;
    private final String title;
    private final double coupon_value;
    private final double price;
    private final String sell_num;
    private final long browsing_time;
    /**
     * Computed when the records are read, by comparing end_time with the current time, and never
     * stored. BrowseGoodsListAdapter puts a record among the failures when this is 0.
     */
    private final int overdue;
    private final int is_video;

    public Foot_Goods_Local(String pic, String title, double coupon_value, double price, String sell_num,
                            long browsing_time, int overdue, int is_video) {
        this.pic = pic;
        this.title = title;
        this.coupon_value = coupon_value;
        this.price = price;
        this.sell_num = sell_num;
        this.browsing_time = browsing_time;
        this.overdue = overdue;
        this.is_video = is_video;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public double getPrice() {
        return price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public long getBrowsing_time() {
        return browsing_time;
    }

    public int getOverdue() {
        return overdue;
    }

    public int getIs_video() {
        return is_video;
    }
}
