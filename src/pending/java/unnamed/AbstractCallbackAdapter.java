/*
 * Implements onSlideStateChanged as a no-op and leaves any other SlideCallback methods to
 * subclasses.
 */
package unnamed;

public abstract class AbstractCallbackAdapter implements SlideCallback
{
    @Override
    public void onSlideStateChanged(final SlideView view, final int state) {
    }
}
