package com.galvora.shoppingguide.presenter.fragment.contract;

/**
 * The personal tab. Codes 30001-30004 name the shopping pages (cart, orders, logistics,
 * after-sale), 20005-20008 the personal pages (footprints, suggestion, customer service, about).
 */
public interface PersonalPresenter {

    void loadPersonalData();

    void openShoppingPage(int pageCode);

    void openPersonalPage(int pageCode);

    void clearCache();

    void shareApp();

    void checkUpdate();
}
