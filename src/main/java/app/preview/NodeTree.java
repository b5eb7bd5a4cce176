/*
 * Mirrors a tree of w_2 nodes with parent links. The constructor recursively wraps each child
 * listed in node.e and passes itself as their parent, so building the top wrapper builds the whole
 * tree. root walks parent links upward. copyTree builds a new w_2 tree from the stored node fields
 * and the wrapped children.
 */
package app.preview;

import app.preview.t_2;
import app.preview.w_2;

import java.util.ArrayList;
import java.util.Iterator;

import uc.a0_2;

public final class NodeTree{
    public final ArrayList children;
    public final ah.n_2 lazyTree;
    /**
     * Null marks the top of the tree, where root() stops climbing.
     */
    public NodeTree parent;
    public final w_2 node;

    public NodeTree(NodeTree parent, w_2 node) {

        this.parent = parent;
        this.node = node;
        Iterable nodes = (Iterable)node.e;
        ArrayList list = new ArrayList(ah.o_2.w1(nodes));
        Iterator iterator = nodes.iterator();

        while(iterator.hasNext()) {
            w_2 it = (w_2)iterator.next();
            // Recursion depth equals the depth of the w_2 tree, since each child builds its own
            // children before returning.
            list.add(new NodeTree(this, it));
        }

        this.children = ah.r_2.r2(list);
        this.lazyTree = new ah.n_2(new t_2(this, null), 2);
    }

    /**
     * Recursive: a grandchild recurses twice before returning the topmost wrapper, and a top node
     * returns itself.
     */
    public final NodeTree root() {
        NodeTree result;
        if (this.parent == null) {
            result = this;
        } else {
            NodeTree parent = this.parent;
            a0_2.v(parent);
            result = parent.root();
        }

        return result;
    }

    /**
     * Only child lists are rebuilt. Name, number, layout, source and f pass on unchanged, and a
     * leaf yields a w_2 with an empty child list.
     */
    public final w_2 copyTree() {
        String name = this.node.a;
        int number = this.node.b;
        n2.h_2 layout = this.node.c;
        m2.j_2 source = this.node.d;
        ArrayList children = this.children;
        ArrayList list = new ArrayList(ah.o_2.w1(children));
        Iterator iterator = children.iterator();

        while(iterator.hasNext()) {
            NodeTree it = (NodeTree)iterator.next();
            list.add(it.copyTree());
        }

        return new w_2(name, number, layout, source, list, this.node.f);
    }
}
