/*
 * Builds a 256-slot table at construction that maps each character code to a node in nodes. A slot
 * gets a node only when exactly one node carries that symbol; no match or several matches leave it
 * null. For example, nodes with symbols 'a', 'b', 'a' leave slot 'a' null and put the 'b' node in
 * slot 'b'. Every element of nodes must be a CharIndex, or the cast throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharIndex {
   public final char symbol;
   public final List extra;
   public final ArrayList nodes;

   public CharIndex(char symbol, List extra, ArrayList nodes) {
      super();
      this.symbol = symbol;
      this.extra = extra;
      this.nodes = nodes;
      CharIndex[] children = new CharIndex[256];

      for(int i = 0; i < 256; ++i) {
         ArrayList candidates = this.nodes;
         int size = candidates.size();
         Object match = null;
         boolean found = false;
         int index = 0;
         Object candidate = null;

         // the only node with this symbol, or null when none or several match
         while(true) {
            if (index >= size) {
               if (found) {
                  match = candidate;
               }
               break;
            }

            Object node = candidates.get(index);
            ++index;
            // Only codes 0 to 255 are checked, so a node whose symbol lies above 255 never gets a
            // slot.
            if (((CharIndex)node).symbol != i) {
               continue;
            }

            if (found) {
               // A second match ends the scan without setting match, which keeps an ambiguous slot
               // null.
               break;
            }

            found = true;
            candidate = node;
         }

         ((Object[])children)[i] = match;
      }

   }
}
