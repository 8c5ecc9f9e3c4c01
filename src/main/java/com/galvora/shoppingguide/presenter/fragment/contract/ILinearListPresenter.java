package com.galvora.shoppingguide.presenter.fragment.contract;

/**
 * A flash-sale session's goods in one column.
 */
public interface ILinearListPresenter {

    void updatePosition(int position);

    void initData();

    void loadData(int loadCode);
}
