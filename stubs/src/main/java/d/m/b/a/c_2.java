// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.b.a;

import com.shopify.graphql.support.ID;

/** The name the app's code gives graphql support's ID. */
public class c_2 extends ID {
    public c_2(String id) {
        super(id);
    }
}
