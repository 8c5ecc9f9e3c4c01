package com.galvora.shoppingguide.presenter.fragment.contract;

/**
 * A category list of the today tab: category picture, order bar and goods.
 */
public interface TodayCategoryPresenter {

    void setCurrentPosition(int position);

    void init();

    /** Loads the category's picture. */
    void prepare();

    /** Loads the first page; the code says how the load began (70001 pull-to-refresh, 70002 first show). */
    void loadGoods(int loadCode);
}
