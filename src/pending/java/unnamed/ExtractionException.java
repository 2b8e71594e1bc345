/*
 * Exception whose one-argument constructor passes a null cause, a false flag and mask 1 on to
 * BaseException.
 */
package unnamed;

public final class ExtractionException extends BaseException
{
    public ExtractionException(final String s) {
        super(s, null, false, 1);
    }
    
    public ExtractionException(final String detailMessage, final Throwable cause, final boolean flag, final int mask) {
        super(detailMessage, cause, flag, mask);
    }
}
