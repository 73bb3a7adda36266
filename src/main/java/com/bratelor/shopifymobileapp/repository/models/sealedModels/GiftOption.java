/*
 * Defines three gift-purchase choices, each a singleton subclass, with four lookups (title,
 * description, button label and drawable image) that branch on the concrete type in the same
 * order. A screen can render one option card from the four values of a single INSTANCE. Each
 * lookup throws NoWhenBranchMatchedException for a type it does not list, so adding an option
 * means adding a branch to all four.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.bratelor.shopifymobileapp.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GiftOption {
    private GiftOption() {
    }

    /**
     * Forwards to the private constructor; the marker is ignored, and the nested types pass null
     * for it.
     */
    public GiftOption(DefaultConstructorMarker marker) {
        this();
    }

    public final String getTitle() {
        String title;
        if (this instanceof GiftImmediately) {
            title =  "SHIP GIFT IMMEDIATELY";
        } else if (this instanceof GiftMail) {
            title =  "SEND GIFT THROUGH EMAIL";
        } else {
            if (!(this instanceof GiftMyself)) {
                throw new NoWhenBranchMatchedException();
            }

            title = "I'm buying for myself.";

        }

        return title;
    }

    /**
     * Returns the longer body text for each card, as fixed English strings chosen by the same type
     * checks as getTitle.
     */
    public final String getDescription() {
        String description;
        if (this instanceof GiftImmediately) {
            description =  "Ship gift box as soon as possible to the recipient with personalized gift note.";
        } else if (this instanceof GiftMail) {
            description =  "Recipient receives an email with your personal message and a link to claim their gift. Email may be sent immediately or at any future date.";
        } else {
            if (!(this instanceof GiftMyself)) {
                throw new NoWhenBranchMatchedException();
            }

            description = "Recipient receives an email with your personal message";

        }

        return description;
    }

    /**
     * The first two options share the label SELECT and only GiftMyself differs, with ADD TO CART.
     * The label alone therefore cannot tell GiftImmediately from GiftMail.
     */
    public final String getButtonLabel() {
        String label;
        if (this instanceof GiftImmediately) {
            label =  "SELECT";
        } else if (this instanceof GiftMail) {
            label =  "SELECT";
        } else {
            if (!(this instanceof GiftMyself)) {
                throw new NoWhenBranchMatchedException();
            }

            label = "ADD TO CART";

        }

        return label;
    }

    /**
     * Returns a drawable resource id, with a distinct image for each of the three options.
     */
    public final int getImage() {
        int image;
        if (this instanceof GiftImmediately) {
            image = R.drawable.gift_immediately;
        } else if (this instanceof GiftMail) {
            image = R.drawable.gift_send_email;
        } else {
            if (!(this instanceof GiftMyself)) {
                throw new NoWhenBranchMatchedException();
            }

            image = R.drawable.gift_add_to_cart;
        }

        return image;
    }

    public static final class GiftImmediately extends GiftOption {
        public static final GiftOption.GiftImmediately INSTANCE = new GiftOption.GiftImmediately();

        private GiftImmediately() {
            super(null);
        }
    }

    public static final class GiftMail extends GiftOption {
        public static final GiftOption.GiftMail INSTANCE = new GiftOption.GiftMail();

        private GiftMail() {
            super(null);
        }
    }

    public static final class GiftMyself extends GiftOption {
        public static final GiftOption.GiftMyself INSTANCE = new GiftOption.GiftMyself();

        private GiftMyself() {
            super(null);
        }
    }
}
