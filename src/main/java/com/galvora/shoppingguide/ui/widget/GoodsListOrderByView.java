package com.galvora.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app703059.R;

/**
 * Order bar of a goods list: one entry per name in R.array.goods_order_names. The order code is
 * the entry's index (0 default, 1 newest, 2 sales, 3 price); 0 starts selected.
 */
public class GoodsListOrderByView extends LinearLayout {

    /** Told when the user picks another order. */
    public interface OnOrderChangeListener {
        void onOrderChange(int order);
    }

    private OnOrderChangeListener listener;
    private int order;

    public GoodsListOrderByView(Context context) {
        this(context, null);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = getResources().getStringArray(R.array.goods_order_names);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            final int code = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (code != order) {
                        setOrder(code);
                        if (listener != null) {
                            listener.onOrderChange(code);
                        }
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setOrder(0);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    /** Selects the entry of the order code without telling the listener. */
    public void setOrder(int order) {
        this.order = order;
        int selected = ContextCompat.getColor(getContext(), R.color.order_selected);
        int normal = ContextCompat.getColor(getContext(), R.color.order_normal);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == order ? selected : normal);
        }
    }

    public int getOrder() {
        return order;
    }
}
