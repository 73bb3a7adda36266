/*
 * Defines a closed set of three shipping choices, each a singleton subclass reached through
 * INSTANCE. getTitle picks a fixed label by checking the concrete type. The public constructor
 * takes a kotlin DefaultConstructorMarker that it ignores and calls the private one, and every
 * nested type passes null for it.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeliveryOptionsMenu {
    private DeliveryOptionsMenu() {
    }

    public DeliveryOptionsMenu(DefaultConstructorMarker marker) {
        this();
    }

    public final String getTitle() {
        String title;
        if (this instanceof Standard) {
            title = "Standard shipment $0";
        } else if (this instanceof Express) {
            title = "Express shipment $10";
        } else {
            // Only a subclass outside the three listed reaches this throw, so adding a shipping
            // option needs a new branch here, or getTitle fails for it.
            if (!(this instanceof Ground)) {
                throw new NoWhenBranchMatchedException();
            }

            title =  "24-Hours ground $30";

        }

        return title;
    }

    public static final class Standard extends DeliveryOptionsMenu {
        public static final Standard INSTANCE = new Standard();
        private Standard() {
            super(null);
        }
    }

    public static final class Express extends DeliveryOptionsMenu {
        public static final Express INSTANCE = new Express();
        private Express() {
            super(null);
        }
    }
    public static final class Ground extends DeliveryOptionsMenu {
        public static final Ground INSTANCE = new Ground();

        private Ground() {
            super(null);
        }
    }
}
