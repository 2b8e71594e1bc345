/*
 * Wires a widget, cast to pt2, into a graph of el1 nodes. d() links the node held in h to anchors
 * chosen by the widget's q0, n0 and o0, a() sets that node from the first entry of its l list
 * scaled by m0, and e() copies the node's g back into the widget's T or U.
 */
package unnamed;

public final class ConstraintConnector extends k27 {
    public ConstraintConnector(ox0 widget) {
        super(widget);
    }

    @Override
    public final void a(zk1 dependency) {
        el1 node = this.h;
        // Nothing happens unless node.c is set and node.j is clear. Example: target.g 101 and m0
        // 0.5 give 50.5 + 0.5, which truncates to 51, so the product is rounded half up.
        if (node.c) {
            if (node.j) {
                return;
            }
            el1 target = (el1) node.l.get(0);
            pt2 guideline = (pt2) this.b;
            node.d((int) ((target.g * guideline.m0) + 0.5f));
        }
    }

    @Override
    public final void d() {
        ox0 widget = this.b;
        pt2 guideline = (pt2) widget;
        int i = guideline.n0;
        int i2 = guideline.o0;
        int i3 = guideline.q0;
        el1 node = this.h;
        // q0 equal to 1 uses the O.d and d anchors and any other value uses O.e and e. A set n0
        // links to h with offset n0; otherwise a set o0 links to i with offset -o0; when both are
        // -1, node.b is set and node links to i.
        if (i3 == 1) {
            if (i != -1) {
                // Each link is recorded on both sides: node.l gains the anchor and the anchor's k
                // list gains node; linkTo records the opposite direction.
                node.l.add(widget.O.d.h);
                this.b.O.d.h.k.add(node);
                node.f = i;
            } else if (i2 != -1) {
                node.l.add(widget.O.d.i);
                this.b.O.d.i.k.add(node);
                node.f = -i2;
            } else {
                node.b = true;
                node.l.add(widget.O.d.i);
                this.b.O.d.i.k.add(node);
            }
            linkTo(this.b.d.h);
            linkTo(this.b.d.i);
            return;
        }
        if (i != -1) {
            node.l.add(widget.O.e.h);
            this.b.O.e.h.k.add(node);
            node.f = i;
        } else if (i2 != -1) {
            node.l.add(widget.O.e.i);
            this.b.O.e.i.k.add(node);
            node.f = -i2;
        } else {
            node.b = true;
            node.l.add(widget.O.e.i);
            this.b.O.e.i.k.add(node);
        }
        linkTo(this.b.e.h);
        linkTo(this.b.e.i);
    }

    @Override
    public final void e() {
        ox0 widget = this.b;
        int i = ((pt2) widget).q0;
        el1 node = this.h;
        if (i == 1) {
            // q0 picks the target the same way as in d(): 1 writes T, anything else writes U.
            widget.T = node.g;
        } else {
            widget.U = node.g;
        }
    }

    @Override
    public final void f() {
        h.c();
    }

    @Override
    public final boolean k() {
        // Always false for this connector.
        return false;
    }

    public final void linkTo(el1 other) {
        el1 node = this.h;
        node.k.add(other);
        other.l.add(node);
    }
}
