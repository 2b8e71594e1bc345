package unnamed;

public final class FontSpec extends AppUtils {
    public int weight;
    public int style;
}
