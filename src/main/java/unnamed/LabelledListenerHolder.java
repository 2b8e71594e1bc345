/*
 * Pairs a text label with a way to attach a StatementBinder listener.
 */
package unnamed;

public interface LabelledListenerHolder {
    String getLabel();

    void bindListener(StatementBinder listener);
}
