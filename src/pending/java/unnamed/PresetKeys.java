/*
 * Two KeyedLambda constants, each pairing a fixed integer with a preset lambda and the flag false.
 */
package unnamed;

public abstract class PresetKeys {

    public static final KeyedLambda PRIMARY_KEY = new KeyedLambda(954879418, false, PresetLambdas.PRIMARY);

    public static final KeyedLambda SECONDARY_KEY = new KeyedLambda(1918065384, false, PresetLambdas.SECONDARY);
}
