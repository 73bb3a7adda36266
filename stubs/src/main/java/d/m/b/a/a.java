// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.b.a;

import com.shopify.graphql.support.AbstractResponse;

import java.util.HashMap;

/** A response object: graphql support's AbstractResponse with its two maps under the names the code reads. */
public abstract class a<T extends a<T>> extends AbstractResponse<T> {
    public final HashMap<String, Object> n = responseData;
    public final HashMap<String, Object> o = optimisticData;

    @Override
    public boolean unwrapsToObject(String key) {
        return false;
    }
}
