/*
 * Defines the side-drawer entries as six singleton subclasses, each reached through INSTANCE.
 * getTitle and getImage walk the same instanceof chain in the same order, one returning a fixed
 * label and the other an R.drawable id. An entry's text and icon are therefore looked up
 * separately but always come from the same matched case. Any type outside the six ends in
 * NoWhenBranchMatchedException.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.bratelor.shopifymobileapp.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DrawerMenu {
    private DrawerMenu() {
    }

    /**
     * This constructor takes a marker that the nested singletons pass as null; it only forwards to
     * the private constructor.
     */
    public DrawerMenu(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The labels are fixed English strings, not resources, so nothing here localizes them.
     */
    public final String getTitle() {
        String title;
        if (this instanceof Home) {
            title = "Home";
        } else if (this instanceof Category) {
            title = "Shop by Category";
        } else if (this instanceof Cart) {
            title = "My Cart";
        } else if (this instanceof Order) {
            title = "My Order";
        } else if (this instanceof WishList) {
            title = "WishList";
        } else {
            // Only a subclass not listed above reaches this check. A new drawer entry must be
            // added to this chain and to the one in getImage, or both methods throw.
            if (!(this instanceof DrawerMenu.Account)) {
                throw new NoWhenBranchMatchedException();
            }

            title = "My Account";
        }

        return title;
    }

    /**
     * Returns an int drawable resource id for the entry, for example Cart gives
     * R.drawable.ic_cart. The value is only meaningful together with the app's resources.
     */
    public final int getImage() {
        int image;
        if (this instanceof DrawerMenu.Home) {
            image = R.drawable.ic_home_line;
        } else if (this instanceof DrawerMenu.Category) {
            image = R.drawable.ic_category;
        } else if (this instanceof DrawerMenu.Cart) {
            image = R.drawable.ic_cart;
        } else if (this instanceof DrawerMenu.Order) {
            image = R.drawable.ic_order;
        } else if (this instanceof DrawerMenu.WishList) {
            image = R.drawable.ic_wishlist;
        } else {
            if (!(this instanceof DrawerMenu.Account)) {
                throw new NoWhenBranchMatchedException();
            }

            image = R.drawable.ic_profile;
        }

        return image;
    }

    public static final class Home extends DrawerMenu {
        public static final DrawerMenu.Home INSTANCE = new Home();
        private Home() {
            super(null);
        }
    }

    public static final class Category extends DrawerMenu {
        public static final DrawerMenu.Category INSTANCE = new Category();
        private Category() {
            super(null);
        }
    }

    public static final class Cart extends DrawerMenu {
        public static final DrawerMenu.Cart INSTANCE = new Cart();
        private Cart() {
            super(null);
        }
    }

    public static final class Order extends DrawerMenu {
        public static final DrawerMenu.Order INSTANCE = new Order();
        private Order() {
            super(null);
        }
    }

    public static final class WishList extends DrawerMenu {
        public static final DrawerMenu.WishList INSTANCE = new WishList();
        private WishList() {
            super(null);
        }
    }

    public static final class Account extends DrawerMenu {
        public static final DrawerMenu.Account INSTANCE = new Account();
        private Account() {
            super(null);
        }
    }
}
