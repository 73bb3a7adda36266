/*
 * Reads the app-details JSON resource with Gson directly into AppDetails, then checks values at
 * each depth that screens read. Values are compared in the types the models declare: font size 18
 * and slider delay 3 stay strings, while itemsPerRow is compared as an Integer and minimumAmount
 * as a double. The general setting is the exception. Gson leaves it as a LinkedTreeMap, which is
 * converted to GeneralSettingsItem by going through a JSON tree.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Parses the builder backend's app-details document (src/test/resources/app-details.json) the way
 * the splash screen receives it, and reads what the screens read from it.
 */
public class AppDetailsParsingTest {

    @Test
    public void parsesTheAppDetailsDocumentIntoTheModels() throws Exception {
        AppDetails details;
        // The resource must be on the test classpath; if it is missing, getResourceAsStream
        // returns null and the InputStreamReader constructor throws.
        try (Reader reader = new InputStreamReader(
                getClass().getResourceAsStream("/app-details.json"), StandardCharsets.UTF_8)) {
            details = new Gson().fromJson(reader, AppDetails.class);
        }
        AppSettings settings = details.getSettings();

        assertEquals("USD", details.getAppDomain().getCurrency());
        assertEquals("storefront-token", settings.getCredential().getStorefrontAccessToken());

        // Typography: one style per text level
        AppTypographyContent headings = settings.getTheme().getTypography().getHeadings();
        assertEquals("open_sans_bold", headings.getFontFamily());
        assertEquals("18", headings.getFontSize());
        assertEquals("#212121", headings.getColor());
        // The body corner is also kept as the string 0, not as a number.
        assertEquals("0", settings.getTheme().getTypography().getBody().getCorner());

        // Language texts
        assertEquals("Add to cart", settings.getLanguage().getAddToCartButton());
        assertEquals("Profile", settings.getLanguage().getProfileHeading());

        // Home sections, in order, with their settings
        List<AppSection> home = details.getSections();
        // Sections keep their document order: index 0 is the slider and index 1 the featured
        // collection.
        assertEquals(2, home.size());
        assertEquals("top_slider", home.get(0).getType());
        AppSectionData slider = home.get(0).getData();
        assertTrue(slider.isAutoPlay());
        assertEquals("3", slider.getDelay());
        // Nested slide items give both the image source and the link handle.
        assertEquals("https://cdn.example/slide1.png", slider.getItems().get(0).getImage().getSrc());
        assertEquals("shoes", slider.getItems().get(0).getLink().getHandle());
        AppSectionData featured = home.get(1).getData();
        assertEquals(Integer.valueOf(2), featured.getItemsPerRow());
        assertTrue(featured.getShowComparePrice());
        assertFalse(featured.getShowVendor());
        // The featured section's collection id is compared as the string 11.
        assertEquals("11", featured.getCollection().getId());

        // Product, cart and collection pages
        assertTrue(details.getProductPage().get(0).getData().isQuantity());
        assertEquals("I accept the terms", details.getCart().get(0).getData().getTermConditionText());
        // The filter value keeps its comma-separated options as one string.
        assertEquals("S,M,L", details.getCollectionPage().get(0).getData().getItems().get(0).getFilterValue());

        // Theme and store settings
        assertEquals(2, settings.getTheme().getBottomMenu().getItems().size());
        assertFalse(settings.getTheme().getCategories().getCollections().get(0).isSubCollection());
        assertEquals("501", settings.getUpSellCrossSell().get(0).getProductId());
        // Compared with zero tolerance, so the document's amount must parse to exactly 50.0.
        assertEquals(50.0, settings.getFreeGiftMotivator().get(0).getMinimumAmount(), 0.0);
        assertEquals("UA-000000-1", settings.getAnalytics().getGoogleAnalytics());
        assertTrue(details.getPlanFeatures().getAnalytics().getGoogleAnalytics());

        // The general setting stays an untyped map and is read again as GeneralSettingsItem,
        // as the splash, cart and checkout screens do
        Object item = settings.getGeneralSetting().getItem();
        // Gson builds a LinkedTreeMap when the target type names no class, so the item has no
        // typed getters until it is converted.
        assertTrue(item instanceof LinkedTreeMap);
        // toJsonTree turns the map back into a JSON tree, and fromJson reads that tree as
        // GeneralSettingsItem without going through a string. The nested user account, gift code
        // and discount code objects become typed this way as well.
        GeneralSettingsItem general = new Gson().fromJson(new Gson().toJsonTree(item), GeneralSettingsItem.class);
        assertEquals("optional", general.getLoginOption());
        assertTrue(general.getWishListLoginRequire());
        assertEquals("guest", general.getUserAccount().getUserAccount());
        assertTrue(general.getGiftCode().isEnable());
        assertFalse(general.getDiscount_code().isEnable());
    }
}
