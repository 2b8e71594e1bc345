/*
 * Defers one of eight static Rn calls until invoke, passing each the stored XmlPullParser and Rn
 * helper. The final kind fixes which call an instance makes, and any kind outside 0 through 6
 * calls Rn.b.
 */
package unnamed;

import com.inmobi.media.Rn;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.functions.Function0;

public final class RnParserFunction implements Function0 {
    public final XmlPullParser parser;
    public final Rn helper;
    public final int kind;

    public RnParserFunction(XmlPullParser parser, Rn helper, int kind) {
        this.kind = kind;
        this.parser = parser;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Rn rn = this.helper;
        XmlPullParser xmlPullParser = this.parser;
        switch (i) {
            case 0:
                return Rn.f(xmlPullParser, rn);
            case 1:
                return Rn.d(xmlPullParser, rn);
            case 2:
                return Rn.g(xmlPullParser, rn);
            case 3:
                return Rn.c(xmlPullParser, rn);
            case 4:
                return Rn.h(xmlPullParser, rn);
            case 5:
                return Rn.a(xmlPullParser, rn);
            case 6:
                return Rn.e(xmlPullParser, rn);
            default:
                return Rn.b(xmlPullParser, rn);
        }
    }
}
