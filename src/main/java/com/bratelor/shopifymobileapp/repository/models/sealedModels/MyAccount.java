/*
 * Defines the account-screen entries as seven singleton subclasses, each reached through INSTANCE,
 * with getTitle and getImage branching on the concrete type in the same order. For five entries,
 * getTitle asks BaseApplication.Companion.getLanguage() for a heading on every call. A change of
 * language object therefore shows on the next read without rebuilding the menu. A subclass outside
 * the seven makes either method throw NoWhenBranchMatchedException.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MyAccount {
    private MyAccount() {
    }

    /**
     * Forwards to the private constructor; the nested singletons pass null for the marker.
     */
    public MyAccount(DefaultConstructorMarker marker) {
        this();
    }

    // Localized heading when available, otherwise the built-in default
    public final String getTitle() {
        String title;
        if (this instanceof Profile) {
            // Both the language object and the heading inside it may be null, and either case
            // falls through to the English default. For example, a null language makes Profile
            // return "Profile".
            AppLanguage language = BaseApplication.Companion.getLanguage();
            String heading = language != null ? language.getProfileHeading() : null;
            title = heading != null ? heading : "Profile";
        } else if (this instanceof Order) {
            AppLanguage language = BaseApplication.Companion.getLanguage();
            String heading = language != null ? language.getOrdersHeading() : null;
            title = heading != null ? heading : "My Orders";
        } else if (this instanceof WishList) {
            AppLanguage language = BaseApplication.Companion.getLanguage();
            String heading = language != null ? language.getWishList() : null;
            title = heading != null ? heading : "Wishlist";
        } else if (this instanceof Address) {
            AppLanguage language = BaseApplication.Companion.getLanguage();
            String heading = language != null ? language.getMyAddresses() : null;
            title = heading != null ? heading : "My Addresses";
        } else if (this instanceof Blog) {
            // Blog and More do no language lookup, so their titles stay in English whatever the
            // app language.
            title = "Blog";
        } else if (this instanceof More) {
            title = "More";
        } else {
            // Subscriptions is the last case and also the guard. Its heading comes from
            // getRechargeHeading, and when that is missing the default is "My Subscriptions".
            if (!(this instanceof Subscriptions)) {
                throw new NoWhenBranchMatchedException();
            }

            AppLanguage language = BaseApplication.Companion.getLanguage();
            String heading = language != null ? language.getRechargeHeading() : null;
            title = heading != null ? heading : "My Subscriptions";

        }

        return title;
    }

    /**
     * Maps each entry to a drawable resource id. Unlike getTitle, nothing here depends on the
     * current language, so icons stay the same across languages.
     */
    public final int getImage() {
        int image;
        if (this instanceof Profile) {
            image = R.drawable.ic_user;
        } else if (this instanceof MyAccount.Order) {
            image = R.drawable.ic_box;
        } else if (this instanceof WishList) {
            image = R.drawable.ic_passion;
        } else if (this instanceof Address) {
            image = R.drawable.ic_address;
        } else if (this instanceof Blog) {
            image = R.drawable.ic_wishlist;
        } else if (this instanceof More) {
            image = R.drawable.ic_info;
        } else {
            if (!(this instanceof Subscriptions)) {
                throw new NoWhenBranchMatchedException();
            }

            image = R.drawable.ic_subscription;

        }

        return image;
    }

    public static final class Profile extends MyAccount {
        public static final Profile INSTANCE = new Profile();

        private Profile() {
            super(null);
        }
    }

    public static final class Order extends MyAccount {
        public static final Order INSTANCE = new Order();

        private Order() {
            super(null);
        }
    }

    public static final class WishList extends MyAccount {
        public static final WishList INSTANCE = new WishList();

        private WishList() {
            super(null);
        }
    }

    public static final class Address extends MyAccount {
        public static final Address INSTANCE = new Address();

        private Address() {
            super(null);
        }
    }

    public static final class Blog extends MyAccount {
        public static final Blog INSTANCE = new Blog();

        private Blog() {
            super(null);
        }
    }

    public static final class More extends MyAccount {
        public static final More INSTANCE = new More();

        private More() {
            super(null);
        }
    }

    public static final class Subscriptions extends MyAccount {
        public static final Subscriptions INSTANCE = new Subscriptions();

        private Subscriptions() {
            super(null);
        }

    }
}
