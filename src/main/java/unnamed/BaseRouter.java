package unnamed;

/** Base of the routing interfaces that `RouterInvocationHandler` implements through a proxy. */
public interface BaseRouter {
}
