package com.galvora.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 公用错误页面
 */

public interface ErrorView {
    /**
     * The views a shared error page is shown with, plus the host activity.
     */
    Activity getActivity();

    TextView getErrorTitleView();

    TextView getErrorMessageView();

    LinearLayout getErrorLayout();

    ImageView getErrorImageView();
}
