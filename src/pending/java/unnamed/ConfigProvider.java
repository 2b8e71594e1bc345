/*
 * Exposes an invoker, callbacks and provider settings, plus a readiness check.
 */
package unnamed;

public interface ConfigProvider {
    AppHelper getInvoker();

    ActionSettings getCallbacks();

    boolean isReady();

    ProviderSettings getSettings();
}
