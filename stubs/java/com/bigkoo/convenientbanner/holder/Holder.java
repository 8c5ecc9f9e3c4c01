/*
 * Stand-in for the ConvenientBanner library's page holder (com.bigkoo.convenientbanner.holder.Holder),
 * written for this app: only what the app's code calls.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page.
 */
public interface Holder<T> {

    /** Makes the page view; called once per page. */
    View createView(Context context);

    /** Shows the data of the page at position in the view made by createView. */
    void UpdateUI(Context context, int position, T data);
}
