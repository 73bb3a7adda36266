/*
 * Stand-in for Play services wallet (Google Pay, a billing service that no registry serves here):
 * the one environment constant that the app sets.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {}
}
