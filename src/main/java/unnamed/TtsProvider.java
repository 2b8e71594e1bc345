package unnamed;

/** Where the voice guidance's speech comes from (the type of TtsLocaleConfig.provider, which no file sets or reads). */
public interface TtsProvider {
}
