// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

/** A CollectionEdge read back from a response. */
public class a0 extends d.m.b.a.a<a0> {
    /** The edge's cursor. */
    public String a() {
        return (String) get("cursor");
    }
}
