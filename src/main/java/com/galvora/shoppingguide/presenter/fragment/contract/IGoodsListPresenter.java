package com.galvora.shoppingguide.presenter.fragment.contract;

/**
 * A category page of the 9.9 page.
 */
public interface IGoodsListPresenter {

    void updatePosition(int position);

    void refreshData();
}
