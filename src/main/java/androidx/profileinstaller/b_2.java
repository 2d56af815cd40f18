/*
 * Captures a writer, a result code and a payload, so a later run() passes the code and payload on
 * through that writer.
 */
package androidx.profileinstaller;

import java.io.Serializable;

public final class b_2 implements Runnable {

    public final DeviceProfileWriter a;
    public final int b;
    public final Object c;

    public b_2(DeviceProfileWriter writer, int resultCode, Serializable payload) {
        this.a = writer;
        b = resultCode;
        this.c = payload;
    }

    @Override
    public final void run() {
        a.b.b(b, c);
    }
}
