/*
 * Builds the Room migrations for versions 1 through 11 from one factory, one step per version.
 * Steps that start below 10 change nothing, and the step from 10 drops and recreates all three
 * tables from TABLES_V11. A device on version 4, for example, runs 4 to 5 through 9 to 10 as
 * no-ops and loses every stored row at 10 to 11.
 */
package com.bratelor.shopifymobileapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** The tables of version 11, as Room expects them. */
private val TABLES_V11 = mapOf(
    "cart" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `productTitle` TEXT, " +
        "`productImage` TEXT, `proVariantId` TEXT, `proVariantTitle` TEXT, `productPrice` TEXT, " +
        "`productQuantity` INTEGER NOT NULL, `productWeight` REAL NOT NULL, `productAuthor` TEXT, `vendor` TEXT, " +
        "`handle` TEXT, `isFreeGift` INTEGER NOT NULL, `freeGift` TEXT, `freeGiftMainId` TEXT, " +
        "`freeGiftMainVariantId` TEXT, `offerType` TEXT, `discountMessage` TEXT, `properties` TEXT, " +
        "`propertiesPrice` TEXT, `productIsSubscribed` INTEGER NOT NULL, `productSubscribeIntervalUnit` TEXT",
    "wishlist" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `variantId` TEXT, " +
        "`productTitle` TEXT, `variantTitle` TEXT, `price` TEXT, `compareAtPrice` TEXT, `vendor` TEXT, `src` TEXT, " +
        "`handle` TEXT, `productWeight` TEXT, `productWeightUnit` TEXT, `synced` TEXT",
    "recently_viewed" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `title` TEXT, " +
        "`image` TEXT, `currentPrice` TEXT, `oldPrice` TEXT, `vendor` TEXT, `storeName` TEXT"
)

/** Steps 1 to 10 keep the tables as they are; the last step rebuilds them at version 11. */
private fun step(from: Int) = object : Migration(from, from + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
        if (from != 10) return
        // Each table is dropped before it is created, so the rebuild works whether or not the
        // table existed, and its rows are discarded.
        TABLES_V11.forEach { (table, columns) ->
            db.execSQL("DROP TABLE IF EXISTS `$table`")
            // Column names and types must match the entity fields exactly, because Room checks the
            // rebuilt tables against them after migrating; primitive fields become NOT NULL
            // columns and Strings become nullable TEXT.
            db.execSQL("CREATE TABLE `$table` ($columns)")
        }
    }
}

val MIGRATION_1_2 = step(1)
val MIGRATION_2_3 = step(2)
val MIGRATION_3_4 = step(3)
val MIGRATION_4_5 = step(4)
val MIGRATION_5_6 = step(5)
val MIGRATION_6_7 = step(6)
val MIGRATION_7_8 = step(7)
val MIGRATION_8_9 = step(8)
val MIGRATION_9_10 = step(9)
val MIGRATION_10_11 = step(10)
