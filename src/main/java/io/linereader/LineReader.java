package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads '\n'-terminated lines through an 8192-byte buffer. readLine and close both lock on input.
 */
public final class LineReader implements Closeable {
    private static final int BUFFER_SIZE = 8192;

    public final Charset charset;
    public final InputStream input;
    public byte[] buffer;
    public int bufferPos;
    public int bufferEnd;

    /**
     * Constructs a new {@code LineReader} over the given stream.
     *
     * @param input   the {@link FileInputStream} to read from
     * @param charset the decoding charset
     * @throws NullPointerException     if {@code charset} is null
     * @throws IllegalArgumentException if {@code charset} is not {@link LineCharsets#SUPPORTED}
     */
    public LineReader(FileInputStream input, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }

        // Only LineCharsets.SUPPORTED passes, so decoding by charset.name() is not expected to
        // fail.
        if (!charset.equals(LineCharsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.input = input;
        this.charset = charset;
        buffer = new byte[BUFFER_SIZE];
    }

    @Override
    public void close() throws IOException {
        synchronized (input) {
            // A null buffer marks the reader closed, so a second close() does not close input
            // again.
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }

    /**
     * Reads the next line of text from the underlying {@link InputStream}.
     *
     * @return the line without its terminating '\n' or '\r\n'
     * @throws IOException  if the reader is closed
     * @throws EOFException if end of stream is reached before terminating LF
     */
    public String readLine() throws IOException {
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if necessary
            if (bufferPos >= bufferEnd) {
                int read = input.read(buffer, 0, buffer.length);

                if (read == -1) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferEnd = read;
            }

            // Scan and consume until whole line is read
            for (int scanPos = bufferPos; scanPos != bufferEnd; scanPos++) {
                if (buffer[scanPos] == '\n') {
                    // Example: "ab\r\n" at bufferPos 0 puts '\n' at 3 and gives lineEnd 2, result
                    // "ab", bufferPos 4. The '\r' check stays inside the unread part, since at
                    // bufferPos the previous byte belongs to an earlier line.
                    int lineEnd = (scanPos != bufferPos && buffer[scanPos - 1] == '\r')
                            ? scanPos - 1
                            : scanPos;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos,
                            charset.name());
                    bufferPos = scanPos + 1;
                    return res;
                }
            }

            // No full line, drain progressively
            ByteArrayOutputStream out =
                    new ByteArrayOutputStream(bufferEnd - bufferPos + 80) {
                        @Override
                        public String toString() {
                            // Covers a "\r\n" split across two reads. The '\r' ends up last in
                            // out, and the '\n' opens the next chunk.
                            int lineEnd = (count > 0 && buf[count - 1] == '\r')
                                    ? count - 1
                                    : count;
                            try {
                                return new String(buf, 0, lineEnd, charset.name());
                            } catch (UnsupportedEncodingException e) {
                                // toString cannot throw checked exceptions.
                                throw new AssertionError(e);
                            }
                        }
                    };

            while (true) {
                out.write(buffer, bufferPos, bufferEnd - bufferPos);
                // Buffer is marked empty until the next read succeeds
                bufferEnd = -1;
                // If this read throws, bufferPos >= bufferEnd still holds. A later readLine then
                // refills instead of returning bytes already copied into out.
                int read = input.read(buffer, 0, buffer.length);

                if (read == -1) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferEnd = read;

                // Scan and consume until whole line is read
                for (int scanPos = bufferPos; scanPos != bufferEnd; scanPos++) {
                    if (buffer[scanPos] == '\n') {
                        // When '\n' opens the chunk, nothing is left to copy.
                        if (scanPos != bufferPos) {
                            out.write(buffer, bufferPos, scanPos - bufferPos);
                        }
                        bufferPos = scanPos + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
