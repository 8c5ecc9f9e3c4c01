package com.galvora.shoppingguide.presenter.fragment.contract;

/**
 * A tab of the 9.9 goods: the goods of one tag with an order bar.
 */
public interface NineNineListPresenter {

    void setCurrentPosition(int position);

    void init();

    void loadGoods(int loadCode);
}
