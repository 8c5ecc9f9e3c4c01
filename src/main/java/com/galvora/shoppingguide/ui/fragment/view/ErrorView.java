package com.galvora.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 个人中心页面的视图
 */

public interface ErrorView {
    /**
     * The views the personal page shows its data in, plus the host activity.
     */
    Activity getHostActivity();

    TextView getTvPersonalCacheSize();

    TextView getTvPersonalVersionName();

    LinearLayout getLinearVersionName();

    ImageView getImagePersonalTopLogo();
}
