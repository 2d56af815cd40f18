package io.linereader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets {@link LineReader} accepts: only US-ASCII.
 */
final class LineCharsets {
    static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private LineCharsets() {
    }
}
