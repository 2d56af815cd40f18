/*
 * Puts reports with a null g first, then orders the rest by g from largest to smallest.
 */
package app.crashreport

import com.facebook.internal.instrument.InstrumentData

class InstrumentDataComparator : Comparator<InstrumentData> {
    override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
        val time1 = o1.g ?: return -1
        val time2 = o2.g ?: return 1
        return time2.compareTo(time1)
    }
}
