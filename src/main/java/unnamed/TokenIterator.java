/*
 * Iterates over the comma-separated tokens of a string and keeps empty ones. "a,,b," gives "a",
 * "", "b", "", and an empty string gives a single empty token.
 */
package unnamed;

import java.util.Iterator;

public final class TokenIterator implements Iterator<String> {
    private final String[] tokens;
    private int index;

    public TokenIterator(final String text) {
        this.tokens = text.split(",", -1);
    }

    @Override
    public final boolean hasNext() {
        return index < tokens.length;
    }

    @Override
    public final String next() {
        return tokens[index++];
    }
}
