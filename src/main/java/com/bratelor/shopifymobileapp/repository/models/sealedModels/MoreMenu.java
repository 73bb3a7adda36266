/*
 * Defines eight entries for a More screen, each a singleton subclass reached through INSTANCE,
 * with one method, getTitle, that turns the concrete type into a fixed English label. The
 * instanceof chain runs in declaration order. The last case, Terms, also acts as the guard, so any
 * other type throws NoWhenBranchMatchedException. No title here looks up a language setting.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MoreMenu {
    private MoreMenu() {
    }

    /**
     * Forwards to the private constructor; each nested type passes null for the marker.
     */
    public MoreMenu(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Branches on the runtime type rather than comparing against INSTANCE. Since each subclass
     * constructor is private to this class, INSTANCE is in practice the only object of each type.
     */
    public final String getTitle() {
        String title;
        if (this instanceof ContactUs) {
            title = "Contact Us";
        } else if (this instanceof Discounts) {
            title = "Discounts";
        } else if (this instanceof FAQ) {
            // The title uses a typographic apostrophe (’) and not the ASCII one, so comparing it
            // against text typed with a plain apostrophe does not match.
            title = "FAQ’s";
        } else if (this instanceof OurStory) {
            title = "Our Story";
        } else if (this instanceof Testimonials) {
            title = "Testimonials";
        } else if (this instanceof PrivacyPolicy) {
            title = "Privacy Policy";
        } else if (this instanceof RefundPolicy) {
            title = "Refund Policy";
        } else {
            // A new entry needs a branch before this check, or getTitle throws for it.
            if (!(this instanceof Terms)) {
                throw new NoWhenBranchMatchedException();
            }

            title = "Terms of Service";
        }

        return title;

    }

    public static final class ContactUs extends MoreMenu {
        public static final ContactUs INSTANCE = new ContactUs();

        private ContactUs() {
            super(null);
        }
    }

    public static final class Discounts extends MoreMenu {
        public static final Discounts INSTANCE = new Discounts();

        private Discounts() {
            super(null);
        }
    }
    public static final class FAQ extends MoreMenu {
        public static final FAQ INSTANCE = new FAQ();

        private FAQ() {
            super(null);
        }
    }
    public static final class OurStory extends MoreMenu {
        public static final OurStory INSTANCE = new OurStory();

        private OurStory() {
            super(null);
        }
    }
    public static final class Testimonials extends MoreMenu {
        public static final Testimonials INSTANCE = new Testimonials();

        private Testimonials() {
            super(null);
        }
    }
    public static final class PrivacyPolicy extends MoreMenu {
        public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();

        private PrivacyPolicy() {
            super(null);
        }
    }
    public static final class RefundPolicy extends MoreMenu {
        public static final RefundPolicy INSTANCE = new RefundPolicy();

        private RefundPolicy() {
            super(null);
        }
    }
    public static final class Terms extends MoreMenu {
        public static final Terms INSTANCE = new Terms();

        private Terms() {
            super(null);
        }
    }
}
