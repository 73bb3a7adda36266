package core;

/**
 * A text token, created with Token.Companion.create and read back through toString(), as
 * UiHelper.concatAndParse uses it.
 */
public final class Token {
    public static final Companion Companion = new Companion();

    private final String text;

    private Token(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public static final class Companion {
        private Companion() {
        }

        public Token create(String text) {
            return new Token(text);
        }
    }
}
