/*
 * Lazy initializer that resolves a SharedPreferences instance from the Koin container reached
 * through the owner. The lookup can be narrowed by a qualifier and given definition parameters.
 * ProfileActivity passes itself and null for both.
 */
package com.bratelor.shopifymobileapp.ui.profile;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfilePreferencesProvider extends Lambda<SharedPreferences>
        implements Function0<SharedPreferences> {
    public final ComponentCallbacks owner;
    /**
     * Null selects the unqualified SharedPreferences definition.
     */
    public final Qualifier qualifier;
    /**
     * Null means no definition parameters are passed.
     */
    public final Function0<DefinitionParameters> parameters;

    public ProfilePreferencesProvider(ComponentCallbacks owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final SharedPreferences invoke() {
        // The lookup is keyed by the Kotlin class of SharedPreferences. Koin throws if no matching
        // definition exists, so the call fails instead of returning null.
        return ComponentCallbackExtKt.getKoin(owner)
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, parameters);
    }
}
