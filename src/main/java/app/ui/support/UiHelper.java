/*
 * Static, stateless helpers that each fold a few framework or library calls into one step:
 * building strings and StringBuilders, writing warning logs, filling maps, sets and lists, and
 * styling or inflating Android views. No method keeps state between calls, and every effect lands
 * on the arguments passed in, such as a caller's StringBuilder, map or view. Several helpers first
 * run a Kotlin Intrinsics null check on one argument, so a null there throws before any view is
 * touched or callback runs.
 */
package app.ui.support;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;
import com.bratelor.shopifymobileapp.repository.service.Resource;

import config.Settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import core.Token;

/**
 * Shared helpers for string building, logging, collections and view setup.
 */
public class UiHelper {

    /**
     * Adds item to list and maps the boxed key to value, replacing any earlier value for an equal
     * key. It then returns a new empty list sized by capacity that shares nothing with the inputs.
     * A negative capacity throws IllegalArgumentException only after both mutations have happened.
     */
    public static ArrayList addAndMapList(ArrayList list, String item, int key, HashMap map, ArrayList value, int capacity) {
        list.add(item);
        map.put(key, value);
        return new ArrayList(capacity);
    }

    /**
     * This is a shallow copy: the new list holds the same element references. Adding or removing
     * entries in the copy leaves list alone, but changes to an element are seen through both
     * lists.
     */
    public static ArrayList copyList(List list) {
        ArrayList copy = new ArrayList();
        copy.addAll(list);
        return copy;
    }

    /**
     * The Token becomes text through its toString before suffix is appended, and the joined string
     * is what goes to the companion's create.
     */
    public static Token concatAndParse(Token token, String suffix) {
        return Token.Companion.create(token + suffix);
    }

    public static void setActionBarColor(int color, ActionBar actionBar) {
        // color is a full ARGB int, so an RGB-only literal such as 0xFF0000 has alpha 0 and gives
        // a transparent bar, while 0xFFFF0000 gives opaque red.
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }


    /**
     * Entries go in in the listed order, so if two keys are equal the later value wins. The int
     * values are boxed to Integer.
     */
    public static void putColorEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    /**
     * Does the same puts in the same order as putColorEntries, with the same rule that the later
     * value wins for equal keys.
     */
    public static void putColorPairs(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void showSnackbar(ConstraintLayout layout, String layoutExpression, ConstraintLayout anchor, String message, int duration, String snackbarExpression) {
        // Throws before any Snackbar is made if layout is null, and the snackbar is attached to
        // anchor, not layout. Snackbar.make throws IllegalArgumentException when anchor has no
        // suitable parent in its view tree.
        Intrinsics.checkNotNullExpressionValue(layout, layoutExpression);
        Snackbar snackbar = Snackbar.make(anchor, message, duration);
        Intrinsics.checkNotNullExpressionValue(snackbar, snackbarExpression);
        snackbar.show();
    }

    public static void logWarningWithInt(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static Settings.Builder createWithValue(int value) {
        Settings.Builder builder = new Settings.Builder();
        builder.setValue(value);
        return builder;
    }

    public static void setButtonTextColor(String value, String color, MaterialButton materialButton) {
        // Throws if value is null. Otherwise color is parsed as #RRGGBB, #AARRGGBB or a named
        // color, and an unparseable string throws IllegalArgumentException before the button
        // changes.
        Intrinsics.checkNotNull(value);
        materialButton.setTextColor(Color.parseColor(color));
    }

    public static void setViewTextColor(String value, String color, ButtonsView buttonsView) {
        // Same contract as setButtonTextColor: value must be non-null, and an unparseable color
        // throws before the view changes.
        Intrinsics.checkNotNull(value);
        buttonsView.setTextColor(Color.parseColor(color));
    }

    public static void setViewBackgroundColor(String value, String color, ButtonsView buttonsView) {
        // An unparseable color throws IllegalArgumentException, so the background is left
        // unchanged.
        Intrinsics.checkNotNull(value);
        buttonsView.setBackgroundColor(Color.parseColor(color));
    }

    public static void postError(String value, String expression, Resource.Companion companion, String message, Object data, Function1 callback) {
        // The null check runs first, so a null value throws and the callback never receives the
        // error built from message and data.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        callback.invoke(companion.error(message, data));
    }

    public static void logWarningMessage(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }

    /**
     * The caller's builder keeps the appended text. The log line holds everything in the builder,
     * including whatever it held before this call.
     */
    public static void appendAndLog(StringBuilder stringBuilder, String text, String tag) {
        stringBuilder.append(text);
        Log.w(tag, stringBuilder.toString());
    }

    public static void appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    /**
     * As with appendAndLog, the logged text includes anything already in the builder, and the
     * three parts stay appended afterwards.
     */
    public static void appendThreeAndLog(StringBuilder stringBuilder, String first, String second, String third, String tag) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        Log.w(tag, stringBuilder.toString());
    }

    /**
     * Duplicates collapse, so the set grows by between zero and four entries; for example, "a",
     * "a", "b", "b" adds two.
     */
    public static void addFourToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    // Returns the text from startIndex up to (offset + length).
    public static String substringRange(int offset, int length, String text, int startIndex) {
        // Example: text "abcdef", startIndex 1, offset 2 and length 2 give an end of 4 and the
        // result "bcd". Throws IndexOutOfBoundsException if the end passes the text's length or
        // startIndex exceeds the end.
        return text.subSequence(startIndex, offset + length).toString();
    }
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // RecyclerView.exceptionLabel() is package-private; this is the same text from its public
        // getters.
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter()
                + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        // A null adapter or layout manager appears as the word null rather than throwing.
        return stringBuilder.toString();
    }

    public static String reportErrorAndGetMessage(Resource.Companion companion, String message, Object data, Function1 callback, Throwable throwable) {
        // The callback runs before the message is read, so it is invoked even when the result is
        // null. getLocalizedMessage returns null for a throwable with no message.
        callback.invoke(companion.error(message, data));
        return throwable.getLocalizedMessage();
    }

    public static String appendClassNames(Class type, StringBuilder stringBuilder, String middle, String suffix) {
        // The simple name is written on both sides of middle: String.class with "=" and ";"
        // appends "String=String;". Anonymous classes have an empty simple name, which leaves just
        // middle and suffix.
        stringBuilder.append(type.getSimpleName());
        stringBuilder.append(middle);
        stringBuilder.append(type.getSimpleName());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String concatStringInt(String text, int value) {
        return text + value;
    }

    public static float mapRange(float value, float offset, float scale, float base) {
        // Example: value 5, offset 2, scale 3 and base 1 give (5 - 2) * 3 + 1 = 10.
        return (value - offset) * scale + base;
    }

    public static int hashCombine(String text, int offset, int multiplier) {
        // Example: "ab".hashCode() is 97 * 31 + 98 = 3105, so offset 5 and multiplier 2 give 6220.
        // Int arithmetic wraps silently on overflow.
        return (text.hashCode() + offset) * multiplier;
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatWithTwoInts(String prefix, int first, String separator, int second) {
        return prefix + first + separator + second;
    }

    public static String concatWithLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatLongBetween(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatWithUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatWithObject(String prefix, Object value) {
        // String concatenation turns a null value into the text null instead of throwing. The
        // other concat helpers here treat null operands the same way.
        return prefix + value;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWithType(String prefix, Type type) {
        return prefix + type;
    }

    public static View getActionViewOrThrow(MenuItem menuItem, String message) {
        // The first check throws if menuItem is null. The second throws NullPointerException
        // carrying message when the item has no action view.
        Intrinsics.checkNotNull(menuItem);
        return Objects.requireNonNull(menuItem.getActionView(), message);
    }

    public static String appendIntAndString(StringBuilder stringBuilder, int value, String suffix) {
        // append(int) writes the decimal digits, so 42 followed by "px" adds "42px" to whatever
        // the builder already holds.
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String appendPairToString(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    public static String appendTripleToString(StringBuilder stringBuilder, String first, String second, String third) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        return stringBuilder.toString();
    }

    public static String toJson(HashMap map) {
        // A fresh Gson is built on every call. HashMap has no fixed iteration order, so the key
        // order in the JSON can vary.
        return new Gson().toJson(map);
    }

    public static StringBuilder newBuilderFromChar(char c) {
        // append(char) adds the character itself. Passing a char to the StringBuilder constructor
        // would instead widen it to an int capacity and leave the builder empty.
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderFromString(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderFromParts(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderFromFive(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder newBuilderWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderFromTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static ViewDataBinding inflateBinding(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        // parent supplies only the Context for the inflater. The view is inflated against root,
        // which may differ from parent, and is attached only when attachToRoot is true.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
        // Throws if DataBindingUtil returned null, so callers receive only a non-null binding.
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    public static StringBuilder newBuilderFromThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList value, int capacity, String item) {
        // Unlike addAndMapList, the returned list already contains item. The map is changed first,
        // so a negative capacity throws only after the put has happened.
        map.put(key, value);
        ArrayList created = new ArrayList(capacity);
        created.add(item);
        return created;
    }
}
