package com.bratelor.shopifymobileapp.repository.service;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of request states. Each state is one shared INSTANCE, so compare with == or
 * instanceof.
 */
public abstract class Status {
    private Status() {}

    public Status(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends Status {
        public static final Status.Success INSTANCE = new Status.Success();

        private Success() {
            super(null);
        }
    }

    public static final class Error extends Status {
        public static final Status.Error INSTANCE = new Status.Error();

        private Error() {
            super(null);
        }
    }

    public static final class Loading extends Status {
        public static final Status.Loading INSTANCE = new Status.Loading();

        private Loading() {
            super(null);
        }
    }
}
