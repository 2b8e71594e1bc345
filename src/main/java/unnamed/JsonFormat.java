package unnamed;

/** A JSON format's settings as CommonUtils' descriptor helpers read them (whether alternative names are used). */
public final class JsonFormat {
    public final Config config;

    public JsonFormat(boolean namesEnabled) {
        this.config = new Config(namesEnabled);
    }

    public static final class Config {
        public final boolean namesEnabled;

        public Config(boolean namesEnabled) {
            this.namesEnabled = namesEnabled;
        }
    }
}
