package com.galvora.shoppingguide.presenter.fragment.contract;

/**
 * The new-arrivals list of the today tab.
 */
public interface ArrivalPresenter {

    /** Shows the list position (the first visible item) on the float button. */
    void setCurrentPosition(int position);

    void initAdapter();

    /** Loads the first page again. */
    void refreshData();
}
