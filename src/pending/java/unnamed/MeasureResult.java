/*
 * An immutable layout result that holds the measured size, the alignment lines and a placement
 * block. It also holds the owner, the scope holder and the onPlaced callback that placeChildren
 * needs to pass the right scope.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureResult implements LayoutResult {
  public final int height;
  public final Function1 placementBlock;
  public final LayoutNodeOwner owner;
  public final Map alignmentLines;
  public final Function1 onPlaced;
  public final int width;
  public final LayoutScopeHolder scopeHolder;

  public MeasureResult(
    int width,
    int height,
    Map alignmentLines,
    Function1 placementBlock,
    LayoutNodeOwner owner,
    LayoutScopeHolder scopeHolder,
    Function1 onPlaced
  ) {
    this.width = width;
    this.height = height;
    this.alignmentLines = alignmentLines;
    this.placementBlock = placementBlock;
    this.owner = owner;
    this.scopeHolder = scopeHolder;
    this.onPlaced = onPlaced;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final Map alignmentLines() {
    return this.alignmentLines;
  }

  @Override
  public final Function1 placementBlock() {
    return this.placementBlock;
  }

  /**
   * Reads the scope's layout node state on each call. While lookahead is active and a lookahead
   * delegate exists, onPlaced gets the delegate's lookahead scope. Otherwise, including when
   * lookahead is active but no delegate exists, onPlaced gets the node's placement scope. Exactly
   * one invoke happens per call.
   */
  @Override
  public final void placeChildren() {
    NodeScope scope = this.scopeHolder.scope;
    if (this.owner.isLookaheadActive()) {
      LayoutNodeState state = (LayoutNodeState) scope.layoutNode.state;
      LookaheadDelegate lookaheadDelegate = state.lookaheadDelegate;
      if (lookaheadDelegate != null) {
        this.onPlaced.invoke(lookaheadDelegate.lookaheadScope);
        return;
      }
    }
    LayoutNodeState state2 = (LayoutNodeState) scope.layoutNode.state;
    this.onPlaced.invoke(state2.placementScope);
  }
}
