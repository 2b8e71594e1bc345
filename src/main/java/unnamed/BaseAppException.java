/*
 * Base type for unchecked application exceptions, with no members of its own.
 */
package unnamed;

public abstract class BaseAppException extends RuntimeException
{
}
