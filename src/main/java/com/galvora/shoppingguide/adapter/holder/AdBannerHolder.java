/*
 * Supplies one page of a ConvenientBanner carousel for an ad record. createView inflates the page
 * layout and keeps its image view, and UpdateUI, which needs that view, fills it for each
 * position. Taps on the image go to the listener set through setOnItemClickListener, along with
 * the page position.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.model.db.Ad_Popularize_Data;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

/**
 * 广告Banner
 */

public class AdBannerHolder implements com.bigkoo.convenientbanner.holder.Holder<Ad_Popularize_Data> {

    private View rootView;

    private ImageView imageView;

    //item点击事件
    private OnItemClickListener listener;

    /**
     * Inflates with a null parent, so the root view gets no layout params from a parent.
     */
    @Override
    public View createView(Context context) {
        //找布局
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_new_ad, null);
        //找View
        imageView = rootView.findViewById(R.id.img_new_banner);
        return rootView;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final Ad_Popularize_Data ad) {
        // The click handler is replaced on every update so the reported position matches the
        // current data. A listener must be set before the first tap.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });

        Glide.with(context).load(PicUrlBuilder.build(ad.getImg_url(),
                40003)).crossFade().into(imageView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
