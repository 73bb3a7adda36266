// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

/** A ProductEdge read back from a response. */
public class a2 extends d.m.b.a.a<a2> {
}
