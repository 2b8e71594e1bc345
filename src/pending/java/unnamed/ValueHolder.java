/*
 * Wraps one immutable value together with mutable closed, pending and state fields. Equality and
 * hashing use only the value, so two holders with equal values are equal whatever their flags.
 */
package unnamed;

public final class ValueHolder
{

    public ValueHolder(Object obj)
    {
        value = obj;
        // Each holder gets its own HolderState built with 0.
        state = new HolderState(0);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null || ValueHolder.class != obj.getClass())
        {
            return false;
        }
        ValueHolder valueholder = (ValueHolder)obj;
        // The value must be non-null, because equals and hashCode both call methods on it.
        return value.equals(valueholder.value);
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    public final Object value;
    public boolean closed;
    public boolean pending;
    public HolderState state;
}
