/*
 * A node of a circular doubly linked list. A new node links prev and next to itself, forming a
 * one-node ring, and children stays null until it is assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {
   public final Object element;
   public ArrayList children;
   public LinkedNode prev;
   public LinkedNode next;

   public LinkedNode(EntryKey element) {
      this.prev = this;
      this.next = this;
      this.element = element;
   }
}
