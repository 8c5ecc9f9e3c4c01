/*
 * Supplies one page of a ConvenientBanner carousel for a DdqBannerBean. createView inflates the
 * item_banner_ddq layout and caches its image view, which UpdateUI needs for every page it fills.
 * The image URL comes from getUrl, goes through PicUrlBuilder with the fixed code 40003, and loads
 * with a cross-fade. Taps report the page position to the listener set through
 * setOnItemClickListener.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.model.DdqBannerBean;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

/**
 * DdqBannerBean 轮播图条目
 */

public class DdqBannerHolder implements com.bigkoo.convenientbanner.holder.Holder<DdqBannerBean> {

    private View rootView;

    private ImageView imageView;

    //item点击事件
    private OnItemClickListener listener;

    @Override
    public View createView(Context context) {
        //找布局
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_ddq, null);
        //找View
        imageView = rootView.findViewById(R.id.img_new_banner);
        return rootView;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final DdqBannerBean banner) {
        // The handler is rebuilt on each update so the position it reports is the current one. A
        // listener must be set first.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });

        Glide.with(context).load(PicUrlBuilder.build(banner.getUrl(),
                40003)).crossFade().into(imageView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
