/*
 * Tree node with a timestamp and two child lists, leaf nodes and nested containers, both starting
 * empty. findContainer and findLeaf scan their list in order and return the first child whose type
 * equals the id, or null if none matches. toString prints the type's name followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends TreeNode {
    public final long timestamp;
    public final ArrayList<LeafNode> leaves;
    public final ArrayList<ContainerNode> containers;

    public ContainerNode(int type, long timestamp) {
        super(type, 1);
        this.timestamp = timestamp;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    @Override
    public final String toString() {
        String name = TreeNode.nameOf(this.type);
        String str = " leaves: " + Arrays.toString(leaves.toArray()) + " containers: " + Arrays.toString(containers.toArray());
        return name + str;
    }

    /**
     * Example: with containers of types [3, 5, 3] and id 3, the child at index 0 is returned; with
     * id 7 the result is null.
     */
    public final ContainerNode findContainer(int id) {
        ArrayList<ContainerNode> containers = this.containers;
        int index = 0;
        int size = containers.size();
        while (index < size) {
            ContainerNode containerNode = containers.get(index);
            if (containerNode.type == id) {
                return containerNode;
            }
            index++;
        }
        return null;
    }

    public final LeafNode findLeaf(int id) {
        ArrayList<LeafNode> leaves = this.leaves;
        int index = 0;
        int size = leaves.size();
        while (index < size) {
            LeafNode leaf = leaves.get(index);
            if (leaf.type == id) {
                return leaf;
            }
            index++;
        }
        return null;
    }
}
