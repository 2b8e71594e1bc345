/*
 * Runs a dispatch on the owner's request handler. In both kind branches it first casts owner.state
 * to AdRequestState to read its key, so a state of any other type throws ClassCastException before
 * dispatch is reached.
 */
package unnamed;

public final class SwitchRunnable2 implements RunnableTask {
   public final AdRequestOwner owner;
   public final int kind;

   public SwitchRunnable2(AdRequestOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AdRequestOwner owner = this.owner;
      switch(kind) {
      case 0:
         AdRequestHandler handler = owner.handler;
         String requestKey = ((AdRequestState)owner.state).requestKey;
         handler.dispatch();
         break;
      default:
         AdRequestHandler fallbackHandler = owner.handler;
         String fallbackKey = ((AdRequestState)owner.state).requestKey;
         fallbackHandler.dispatch();
      }

   }
}
