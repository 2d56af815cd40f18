/*
 * Turns on TLS session ticket use for the given socket.
 */
package androidx.compose.ui.graphics;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class s_2 {

    public static void d(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
