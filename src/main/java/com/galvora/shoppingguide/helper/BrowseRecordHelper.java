/*
 * Keeps the browsed goods in an SQLite table, opening and closing the database on each call
 * through the base class. addRecord writes one row per goods id, and getRecords reads the rows
 * newest first and marks expiry at read time. deleteFailureRecords removes expired rows with the
 * same end_time-before-now test.
 */
package com.galvora.shoppingguide.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvora.shoppingguide.helper.base.BaseBrowseRecordHelper;
import com.galvora.shoppingguide.model.GoodsNormalBean;
import com.galvora.shoppingguide.model.db.Foot_Goods_Local;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The footprints in SQLite: one record per goods, browsing it again moves it to the top. A record
 * whose goods' end time has passed is a failure (overdue 0).
 */
public class BrowseRecordHelper extends BaseBrowseRecordHelper {

    @Override
    public void addRecord(GoodsNormalBean goods) {
        // Because goods_id is unique, INSERT OR REPLACE drops the old row and inserts a new one
        // with the current browsing time, which moves the goods back to the top. The original
        // price is summed with BigDecimal.valueOf so decimals add exactly: 0.1 and 0.2 give 0.3,
        // where double addition gives 0.30000000000000004.
        try (SQLiteDatabase db = openDatabase()) {
            // 足迹显示券后价 (商品列表的价格) 与原价 (券后价加券额)
            db.execSQL("INSERT OR REPLACE INTO " + TABLE + " (goods_id, pic, title, coupon_value, price, sell_num,"
                            + " end_time, is_video, browsing_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{goods.getId(), goods.getImage(), goods.getTitle(), goods.getPrice(),
                            BigDecimal.valueOf(goods.getPrice()).add(BigDecimal.valueOf(goods.getCoupon_value())).doubleValue(),
                            goods.getSell_num(), goods.getEnd_time(), goods.getIs_video(),
                            System.currentTimeMillis()});
        }
    }

    @Override
    public List<Foot_Goods_Local> getRecords() {
        // now is taken once, so every row of one read is judged against the same moment: a row
        // whose end_time is below it gets overdue 0, the others 1.
        long now = System.currentTimeMillis();
        List<Foot_Goods_Local> records = new ArrayList<>();
        // rowid breaks ties between records browsed within the same millisecond, putting the later
        // insert first.
        try (SQLiteDatabase db = openDatabase();
             Cursor cursor = db.rawQuery("SELECT pic, title, coupon_value, price, sell_num, browsing_time, end_time,"
                     + " is_video FROM " + TABLE + " ORDER BY browsing_time DESC, rowid DESC", null)) {
            while (cursor.moveToNext()) {
                records.add(new Foot_Goods_Local(cursor.getString(0), cursor.getString(1), cursor.getDouble(2),
                        cursor.getDouble(3), cursor.getString(4), cursor.getLong(5),
                        cursor.getLong(6) < now ? 0 : 1, cursor.getInt(7)));
            }
        }
        return records;
    }

    @Override
    public int deleteFailureRecords() {
        try (SQLiteDatabase db = openDatabase()) {
            // Returns the number of rows deleted, which is 0 when none has expired.
            return db.delete(TABLE, "end_time < ?", new String[]{String.valueOf(System.currentTimeMillis())});
        }
    }
}
