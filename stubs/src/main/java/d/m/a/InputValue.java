// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.d_2;
import d.m.b.a.e_2;

import java.util.List;

/** An input object that writes itself as a GraphQL object literal. */
public abstract class InputValue {
    /** Writes {key:value,...} with the fields that are set. */
    public abstract void a(StringBuilder query);

    /** Writes one field when it is set; returns the separator for the next one. */
    static String field(StringBuilder query, String separator, String key, d_2<?> input) {
        if (!input.o) {
            return separator;
        }
        query.append(separator).append(key).append(':');
        value(query, input.n);
        return ",";
    }

    static void value(StringBuilder query, Object value) {
        if (value == null) {
            query.append("null");
        } else if (value instanceof InputValue) {
            ((InputValue) value).a(query);
        } else if (value instanceof List) {
            query.append('[');
            String separator = "";
            for (Object item : (List<?>) value) {
                query.append(separator);
                value(query, item);
                separator = ",";
            }
            query.append(']');
        } else if (value instanceof Number || value instanceof Boolean || value instanceof Enum) {
            query.append(value);
        } else {
            e_2.a(query, value.toString());
        }
    }
}
