package com.bratelor.shopifymobileapp.commons.utils

object Constants {
    /** Koin qualifier of the cart database. */
    const val DAO = "DAO"
}
