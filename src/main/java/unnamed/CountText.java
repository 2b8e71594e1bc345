package unnamed;

/** An exercise's repetitions as the previews show them: the sign, then the count ("×12"). */
public final class CountText {
    private CountText() {
    }

    public static String format(int count, String sign) {
        return sign + count;
    }
}
