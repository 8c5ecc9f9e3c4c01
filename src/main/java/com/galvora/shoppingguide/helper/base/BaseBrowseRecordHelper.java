package com.galvora.shoppingguide.helper.base;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvora.shoppingguide.ShoppingGuideApp;
import com.galvora.shoppingguide.model.GoodsNormalBean;
import com.galvora.shoppingguide.model.db.Foot_Goods_Local;

import java.util.List;

/**
 * Base of the footprints store: the SQLite database of browsed goods, and what can be done with
 * the records.
 */
public abstract class BaseBrowseRecordHelper {

    protected static final String TABLE = "foot_goods";

    /** Keeps a browsed goods, with now as its browsing time. */
    public abstract void addRecord(GoodsNormalBean goods);

    /** All records, newest first. */
    public abstract List<Foot_Goods_Local> getRecords();

    /** Deletes the records whose goods has expired; returns how many. */
    public abstract int deleteFailureRecords();

    /** Opens the database; the caller closes it. */
    protected SQLiteDatabase openDatabase() {
        return new SQLiteOpenHelper(ShoppingGuideApp.getContext(), "browse_record.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (goods_id INTEGER UNIQUE, pic TEXT, title TEXT,"
                        + " coupon_value REAL, price REAL, sell_num TEXT, end_time INTEGER, is_video INTEGER,"
                        + " browsing_time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }
}
