package unnamed;

public final class WrapperHolder implements Matchable, Unwrappable {
    /**
     * Selects the cast in every switch below, so it must always match the type stored in delegate.
     */
    public final int kind;
    public final Action delegate;

    public WrapperHolder(ValueSupplier valueSupplier) {
        this.kind = 0;
        StringResolver.resolve("", "");
        this.delegate = valueSupplier;
    }

    public WrapperHolder(ValueConsumer valueConsumer) {
        this.kind = 1;
        StringResolver.resolve("", "");
        this.delegate = valueConsumer;
    }

    public WrapperHolder(ItemHandler itemHandler) {
        this.kind = 2;
        StringResolver.resolve("", "");
        this.delegate = itemHandler;
    }

    public WrapperHolder(StateListener stateListener) {
        this.kind = 4;
        StringResolver.resolve("", "");
        this.delegate = stateListener;
    }

    public WrapperHolder(EventListener eventListener) {
        this.kind = 5;
        StringResolver.resolve("", "");
        this.delegate = eventListener;
    }

    /**
     * ResultHandler takes code 3 although its constructor comes last. The case 3 branches of
     * unwrap, handle and equals rely on that code.
     */
    public WrapperHolder(ResultHandler resultHandler) {
        this.kind = 3;
        StringResolver.resolve("", "");
        this.delegate = resultHandler;
    }

    @Override // unnamed.Unwrappable
    public final Inner unwrap() {
        // Constructors set only codes 0 to 5, so the default branch is reached only for code 5.
        switch (this.kind) {
            case 0:
                return (ValueSupplier) this.delegate;
            case 1:
                return (ValueConsumer) this.delegate;
            case 2:
                return (ItemHandler) this.delegate;
            case 3:
                return (ResultHandler) this.delegate;
            case 4:
                return (StateListener) this.delegate;
            default:
                return (EventListener) this.delegate;
        }
    }

    @Override // unnamed.Matchable
    public final void handle(Object arg) {
        // Each cast matches the type the constructor stored for that code, so it cannot fail.
        switch (this.kind) {
            case 0:
                ((ValueSupplier) this.delegate).invoke(arg);
                return;
            case 1:
                ((ValueConsumer) this.delegate).invoke(arg);
                return;
            case 2:
                ((ItemHandler) this.delegate).invoke(arg);
                return;
            case 3:
                ((ResultHandler) this.delegate).invoke(arg);
                return;
            case 4:
                ((StateListener) this.delegate).invoke(arg);
                return;
            default:
                ((EventListener) this.delegate).invoke(arg);
                return;
        }
    }

    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // The other object must implement both Matchable and Unwrappable, otherwise the
                // result is false. Its unwrapped value is then compared with this delegate,
                // whatever that object's own kind is.
                return obj instanceof Matchable && obj instanceof Unwrappable ? ViewFinder.areEqual((ValueSupplier) this.delegate, ((Unwrappable) obj).unwrap()) : false;
            case 1:
                return obj instanceof Matchable && obj instanceof Unwrappable ? ViewFinder.areEqual((ValueConsumer) this.delegate, ((Unwrappable) obj).unwrap()) : false;
            case 2:
                return obj instanceof Matchable && obj instanceof Unwrappable ? ViewFinder.areEqual((ItemHandler) this.delegate, ((Unwrappable) obj).unwrap()) : false;
            case 3:
                return obj instanceof Matchable && obj instanceof Unwrappable ? ViewFinder.areEqual((ResultHandler) this.delegate, ((Unwrappable) obj).unwrap()) : false;
            case 4:
                return obj instanceof Matchable && obj instanceof Unwrappable ? ViewFinder.areEqual((StateListener) this.delegate, ((Unwrappable) obj).unwrap()) : false;
            default:
                return obj instanceof Matchable && obj instanceof Unwrappable ? ViewFinder.areEqual((EventListener) this.delegate, ((Unwrappable) obj).unwrap()) : false;
        }
    }

    public final int hashCode() {
        // Hashes only the delegate, the same part equals compares, so holders of different kinds
        // around one delegate share a hash.
        return this.delegate.hashCode();
    }
}
