/*
 * Receives a request together with its result.
 */
package unnamed;

public interface ValueConsumer {

  void accept(Request request, Result result);

}
